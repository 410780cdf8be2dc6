// Stand-in for the B4A runtime's EditTextWrapper: a wrapper of a text field.
package anywheresoftware.b4a.objects;

public class EditTextWrapper extends LabelWrapper {
	public String getText() {
		return getObject().getText().toString();
	}
}
