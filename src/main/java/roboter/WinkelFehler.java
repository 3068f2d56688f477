/*
 * Checked exception whose message is the text shown for a rejected angle.
 */
package roboter;

public class WinkelFehler extends Exception {

	private static final long serialVersionUID = 1L;

	public WinkelFehler(String meldung) {
		super(meldung);
	}

}
