// Stand-in for a ShareSDK sign-in platform: third-party sign-in is not rebuilt, so no account is
// ever valid and no action ever reports to the listener.
package cn.sharesdk.framework;

public class Platform {

	public boolean isValid() {
		return false;
	}

	public void removeAccount() {
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
	}
}
