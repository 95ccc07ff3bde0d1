/*
 * Filters SkinAdapter's items by a case-insensitive substring match on the name, searching the
 * adapter's filteredItems and publishing matches on the UI thread into its allItems, the list the
 * adapter shows.
 */
package gallery;

import android.widget.Filter;

import java.util.ArrayList;

import model.SkinItem;

public class SkinFilter extends Filter {
  
  public final SkinAdapter adapter;
  
  public SkinFilter (SkinAdapter adapter) {
    super();
    this.adapter = adapter;
  }
  
  @Override
  public FilterResults performFiltering(CharSequence constraint) {
    
    String query = constraint.toString();
    // The matches stay off the adapter's shown list until publishResults, on the UI thread.
    ArrayList<SkinItem> matches;
    if (query.isEmpty()) {
      // An empty query hands back the complete list object itself, so publishing it makes the
      // shown and complete lists the same object again.
      matches = adapter.filteredItems;
    } else {
      ArrayList<SkinItem> filteredList = new ArrayList<>();
      // filteredItems holds the complete list, allItems the shown one
      for (SkinItem item : adapter.filteredItems) {
        // Lowercasing both sides makes "rex" match "T-Rex Skin".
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
    
    adapter.allItems = (ArrayList<SkinItem>) results.values;
    adapter.notifyDataSetChanged();
    
  }
}
