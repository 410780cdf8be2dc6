// Stand-in for the B4A HttpUtils2 library's job: main makes four and starts none.
package anywheresoftware.b4a.samples.httputils2;

/**
 * Has no members, unlike the library's job, which downloads and returns results.
 */
public class httpjob {
}
