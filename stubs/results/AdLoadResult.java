// Stand-in for the loaded Google Mobile Ads interstitial under this name; the same type as p1.a_2.
package results;

import p1.a_2;

public class AdLoadResult extends a_2 {
}
