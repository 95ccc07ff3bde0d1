// Stand-in for the support library's RecyclerView (not served in a form the build can use): a
// vertical list that creates and binds a holder for every item of its adapter (g_2), and again
// whenever the adapter's observer (a.b()) reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private g_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(g_2 adapter) {
        this.adapter = adapter;
        adapter.a.observers.add(this::bind);
        bind();
    }

    public g_2 getAdapter() {
        return adapter;
    }

    private void bind() {
        removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            d0_2 holder = adapter.d(this, 0);
            adapter.c(holder, i);
            addView(holder.itemView);
        }
    }

    /** The adapter: a() counts the items, d creates a holder, c binds item i to it. */
    public abstract static class g_2 {
        public final h_2 a = new h_2();

        public abstract int a();

        public abstract void c(d0_2 holder, int position);

        public abstract d0_2 d(ViewGroup parent, int viewType);
    }

    /** Tells the lists that show an adapter that its items changed. */
    public static class h_2 {
        final List<Runnable> observers = new ArrayList<>();

        public void b() {
            for (Runnable observer : observers) {
                observer.run();
            }
        }
    }

    /** Holds one item's view. */
    public abstract static class d0_2 {
        public final View itemView;

        public d0_2(View itemView) {
            this.itemView = itemView;
        }
    }
}
