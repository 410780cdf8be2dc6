// Stand-in for the B4A runtime's ActivityWrapper: the activity's root layout, into which layouts
// are loaded and views added.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
	}

	/** Only the B4A shell calls this; there is none here. */
	public void reinitializeForShell(BA ba, String eventName) {
	}

	/**
	 * Inflates res/layout/<name lower-cased>.xml over the whole activity. Each view with an id is
	 * bound to the activity's field _<id> and, where the sub exists, its click raises <id>_click.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		int id = ba.activity.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", ba.packageName);
		View root = LayoutInflater.from(ba.activity).inflate(id, getObject(), false);
		AddView(root, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		bind(root, ba);
	}

	@SuppressWarnings("unchecked")
	private static void bind(View v, final BA ba) throws Exception {
		if (v.getId() != View.NO_ID) {
			final String name = v.getResources().getResourceEntryName(v.getId());
			Field f = ba.activity.getClass().getField("_" + name);
			AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) f.get(ba.activity);
			if (w == null) {
				w = (AbsObjectWrapper<Object>) f.getType().getDeclaredConstructor().newInstance();
				f.set(ba.activity, w);
			}
			w.setObject(v);
			if (ba.subExists(name + "_click")) {
				v.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						ba.raiseEvent(view, name + "_click");
					}
				});
			}
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba);
		}
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void Finish() {
		((android.app.Activity) getObject().getContext()).finish();
	}
}
