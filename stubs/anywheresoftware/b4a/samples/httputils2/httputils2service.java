// Stand-in for the B4A HttpUtils2 library's service module: main only runs its process globals,
// and this app starts no download.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
	public static String _process_globals() throws Exception {
		return "";
	}
}
