package o;

import android.content.Intent;
import android.view.View;

/**
 * Starts DetailActivity over the given MenuActivity with no extras.
 */
final class OpenDetailListener implements View.OnClickListener {
    private MenuActivity cancellation;

    OpenDetailListener(MenuActivity cancellation) {
        this.cancellation = cancellation;
    }

    @Override
    public final void onClick(View v) {
        this.cancellation.startActivity(new Intent(this.cancellation, DetailActivity.class));
    }
}
