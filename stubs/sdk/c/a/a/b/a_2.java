// Stand-in for the afinal HTTP library's download callback (obfuscated name a_2): a(file) when the
// file is downloaded, a(error, message) when it fails; both run on the main thread and do nothing
// unless overridden.
package c.a.a.b;

public class a_2 {

	public void a(Object file) {
	}

	public void a(Throwable error, String message) {
	}
}
