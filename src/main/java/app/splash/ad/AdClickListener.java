package app.splash.ad;

import android.view.View;

/**
 * Click listener that performs no action
 */
public class AdClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // No specific click handling in current implementation
    }
}
