/*
 * Filters the MapAdapter's items by a case-insensitive substring match on the name, building
 * matches off the UI thread and then swapping them into the adapter's shown list and refreshing
 * it.
 */
package gallery;

import android.widget.Filter;

import java.util.ArrayList;

import model.MapItem;

public class MapFilter extends Filter {
  
  public final MapAdapter adapter;
  
  public MapFilter (MapAdapter adapter) {
    super();
    this.adapter = adapter;
  }
  
  @Override
  public FilterResults performFiltering(CharSequence constraint) {
    
    String query = constraint.toString();
    // The matches stay off the adapter's shown list until publishResults, on the UI thread.
    ArrayList<MapItem> matches;
    if (query.isEmpty()) {
      // An empty query yields the full list object itself, not a copy, restoring the unfiltered
      // view.
      matches = adapter.allItems;
    } else {
      ArrayList<MapItem> filteredList = new ArrayList<>();
      for (MapItem item : adapter.allItems) {
        // Lowercasing both sides means a query of "Rex" matches an item named "T-rex Map".
        if (item.name.toLowerCase().contains(query.toLowerCase())) {
          filteredList.add(item);
        }
      }
      matches = filteredList;
    }
    
    FilterResults filterResults = new FilterResults();
    filterResults.values = matches;
    return filterResults;
  }
  
  @Override
  public void publishResults(CharSequence constraint, FilterResults results) {
    
    adapter.filteredItems = (ArrayList<MapItem>) results.values;
    adapter.notifyDataSetChanged();
    
  }
}
