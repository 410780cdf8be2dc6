// Stand-in for the B4A runtime's Msgbox: the message box that is open, if any.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog open;

	/** Closes the open message box; the modal call waiting on it then returns. */
	public static void dismiss(boolean closeDialogs) {
		if (open != null && open.isShowing()) {
			isDismissing = true;
			open.dismiss();
		}
	}
}
