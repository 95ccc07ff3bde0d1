// Stand-in for the image loader's callback (not served in a form the build can use).
package com.squareup.picasso;

public interface Callback {
    void onSuccess();

    void onError(Exception e);
}
