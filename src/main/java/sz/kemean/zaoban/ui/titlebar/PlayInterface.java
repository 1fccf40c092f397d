/*
 * Callback contract that reports a single integer state to a listener.
 */
package sz.kemean.zaoban.ui.titlebar;

public interface PlayInterface {
    public void callback(int state);
}
