// Stand-in for the B4A runtime's Common: the keywords that B4A code calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/**
	 * Starts at a fixed 1 in this stub unless code assigns it, unlike B4A, where Density is the
	 * device's display scale; DipToCurrent multiplies by it, so 10 dip gives 10 pixels here.
	 */
	public static float Density = 1;

	public static char Chr(int code) {
		return (char) code;
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	/** Files in the APK's assets or in a folder of the device. */
	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		static InputStream open(String dir, String file) throws Exception {
			if (dir.equals(getDirAssets()))
				return BA.applicationContext.getAssets().open(file);
			return new FileInputStream(new java.io.File(dir, file));
		}

		public static boolean Exists(String dir, String file) {
			try (InputStream in = open(dir, file)) {
				return true;
			} catch (Exception e) {
				return false;
			}
		}

		public static String ReadString(String dir, String file) throws Exception {
			try (InputStream in = open(dir, file)) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}

		public static void WriteString(String dir, String file, String text) throws Exception {
			try (OutputStream out = new FileOutputStream(new java.io.File(dir, file))) {
				out.write(text.getBytes(StandardCharsets.UTF_8));
			}
		}
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return java.util.regex.Pattern.compile(pattern).split(text);
		}
	}

	public static BitmapWrapper LoadBitmap(String dir, String file) throws Exception {
		BitmapWrapper b = new BitmapWrapper();
		try (InputStream in = File.open(dir, file)) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}

	public static Exception LastException(BA ba) {
		return ba.sharedProcessBA.lastException;
	}

	/** Starts an Intent, or the activity module of that name (a class in the app's package). */
	public static void StartActivity(BA ba, Object activity) throws Exception {
		Intent i = activity instanceof Intent ? (Intent) activity
				: new Intent(ba.context, Class.forName(ba.packageName + "." + ((String) activity).toLowerCase(BA.cul)));
		ba.context.startActivity(i);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * A modal message box: shows it, then runs the main looper until it is closed, and returns the
	 * DialogResponse of the button pressed (CANCEL when it was cancelled or dismissed).
	 */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) throws Exception {
		final int[] result = {DialogResponse.CANCEL};
		final boolean[] closed = {false};
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.activity.getResources(), icon));
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		b.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				closed[0] = true;
			}
		});
		AlertDialog dialog = b.create();
		Msgbox.open = dialog;
		dialog.show();
		MessageQueue queue = Looper.myQueue();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
		next.setAccessible(true);
		recycle.setAccessible(true);
		while (!closed[0]) {
			Message m = (Message) next.invoke(queue);
			if (m == null)
				break;
			m.getTarget().dispatchMessage(m);
			recycle.invoke(m);
		}
		return result[0];
	}

	/** Ends the app: every activity it started finishes, and the process ends where the host allows it. */
	public static void ExitApplication() {
		for (java.lang.ref.WeakReference<Activity> a : BA.activities) {
			if (a.get() != null && !a.get().isDestroyed())
				a.get().finish();
		}
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static int DipToCurrent(int length) {
		return Math.round(length * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		return new LayoutValues(dm.widthPixels, dm.heightPixels, dm.density, dm.densityDpi);
	}
}
