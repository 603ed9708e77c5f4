/* Stand-in for the DDD (designer) library class generated into the app's package (not the vendor's code): the app only initializes it. */
package dkp3.hitungpangan;

import anywheresoftware.b4a.BA;

public class ddd {
	private BA ba;

	public String _initialize(BA ba) {
		this.ba = ba;
		return "";
	}
}
