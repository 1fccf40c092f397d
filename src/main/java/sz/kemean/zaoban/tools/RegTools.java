/*
 * A null password gives false. matches checks the whole string, so "abc12345!" fails.
 */
package sz.kemean.zaoban.tools;

public class RegTools {

    /**
     * A password is 8 to 16 letters or digits.
     */
    public static boolean isPassword(String password) {
        return password != null && password.matches("[0-9A-Za-z]{8,16}");
    }
}
