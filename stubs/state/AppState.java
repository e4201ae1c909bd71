// Stand-in for the Google Mobile Ads client state under this name; the same type as ads.state.AppState.
package state;

public class AppState extends ads.state.AppState {
    protected AppState() {
    }
}
