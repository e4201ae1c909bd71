// Stand-in for the Google Mobile Ads OnInitializationCompleteListener (without the status argument).
package tasks;

public interface Task {
    void showDialog();
}
