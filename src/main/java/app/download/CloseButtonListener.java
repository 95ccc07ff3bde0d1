package app.download;

import com.quanetia.dinosaurmodsforminecraft.ui.DetailMapsActivity;

/**
 * The map screen's Close: only dismisses the dialog, as DismissDetailClickListener does.
 */
public class CloseButtonListener extends DismissDetailClickListener {
    /**
     * The activity is not kept; the parent is built with null.
     */
    public CloseButtonListener(DetailMapsActivity activity) {
        super(null);
    }
}
