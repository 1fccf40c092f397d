/*
 * Callback contract that hands a listener one value of any type.
 */
package sz.kemean.zaoban.ui.titlebar;

public interface MInterface {
    public void callback(Object content);
}
