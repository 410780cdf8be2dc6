// Stand-in for the B4A StringFunctions library; its obfuscated member names are kept as callers spell them.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
	public String _initialize(BA ba) {
		return "";
	}

	/** The text between the first start and the next end after it. */
	public String _vvvv6(String text, String start, String end) {
		int from = text.indexOf(start);
		int to = from < 0 ? -1 : text.indexOf(end, from + start.length());
		return to < 0 ? "" : text.substring(from + start.length(), to);
	}

	/** The text trimmed. */
	public String _vvvvvvv4(String text) {
		return text.trim();
	}
}
