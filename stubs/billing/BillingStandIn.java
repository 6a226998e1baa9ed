// Stand-in for the app-store billing service: nobody can pay here, so the premium status answers unpaid unless a test sets it.
package billing;

import android.app.Activity;

public final class BillingStandIn {
    private static boolean subscribed;

    private BillingStandIn() {}

    public static boolean isSubscribed() {
        return subscribed;
    }

    /** Starts a purchase; answers whether the user now holds the subscription. */
    public static boolean launchPurchase(Activity activity) {
        return subscribed;
    }

    /** For tests only: sets the premium status that the app reads. */
    public static void setSubscribedForTest(boolean value) {
        subscribed = value;
    }
}
