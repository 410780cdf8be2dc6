// Stand-in for the B4A AdMob library: the ad service is not rebuilt. The banner is a plain view
// with the word "Ad"; the interstitial is ready once loaded and closes as soon as it is shown.
// Nothing goes to the network.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<TextView> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		TextView banner = new TextView(ba.context);
		banner.setBackgroundColor(Color.rgb(255, 204, 0));
		banner.setTextColor(Color.BLACK);
		banner.setGravity(Gravity.CENTER);
		setObject(banner);
	}

	public void LoadAd() {
		getObject().setText("Ad");
	}

	/** A paused banner takes no clicks. */
	public void Pause() {
		getObject().setEnabled(false);
	}

	public void Resume() {
		getObject().setEnabled(true);
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName;
		}

		public void LoadAd() {
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		/** Shows the ad, which the user closes: <eventName>_AdClosed is raised. */
		public void Show() {
			ready = false;
			ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_adclosed", false, null);
		}
	}
}
