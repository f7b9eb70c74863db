// Stand-in for the support library's android.support.v4.app.Fragment, which ARouter 1.5.2 (built
// before AndroidX) tests a routed fragment against; a Gradle build rewrites that test to androidx
// (Jetifier). No fragment of the app is one, so the test only has to load.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
    }
}
