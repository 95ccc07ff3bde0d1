// Stand-in for the support library's RecyclerView (not served in a form the build can use): a
// vertical list that creates and binds a holder for every item of its adapter, and again
// whenever the adapter reports a change (notifyDataSetChanged).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.observable.observers.add(this::bind);
        bind();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    private void bind() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Always view type 0 and a new holder for every item. The library asks getItemViewType
            // and recycles holders.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    /** The adapter: counts the items, creates a holder and binds item i to it. */
    public abstract static class Adapter {
        private final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }
    }

    /** Tells the lists that show an adapter that its items changed. */
    static class AdapterDataObservable {
        final List<Runnable> observers = new ArrayList<>();

        void notifyChanged() {
            for (Runnable observer : observers) {
                observer.run();
            }
        }
    }

    /** Holds one item's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
