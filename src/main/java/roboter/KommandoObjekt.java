/*
 * Keeps one joint command's current angle inside an inclusive range and pushes each accepted angle
 * to its own panel; out-of-range input throws WinkelFehler and leaves the angle unchanged.
 */
package roboter;

public class KommandoObjekt {

	private String objektAktion;
	private int minWinkel;
	private int maxWinkel;
	/**
	 * Starts at 0, the int default, which is also the value the panel is first shown with.
	 */
	private int winkel;
	private ObjektPanel objektPanel;
	
	public KommandoObjekt(String objektAktion, int minWinkel, int maxWinkel) {
		this.objektAktion = objektAktion;
		this.minWinkel = minWinkel;
		this.maxWinkel = maxWinkel;
		objektPanel = new ObjektPanel(minWinkel,maxWinkel,winkel,objektAktion);
	}

	public ObjektPanel getObjektPanel() {
		return objektPanel;
	}

	public void absolut(int winkel) throws WinkelFehler {
		if(winkel >= minWinkel && winkel <= maxWinkel) {
			this.winkel = winkel;
			objektPanel.update(this.winkel);
		}else {
			throw new WinkelFehler(String.format("au\u00dferhalb des Winkelbereiches: von %d bis %d", minWinkel, maxWinkel));
		}
	}
	
	public void relativ(int winkel) throws WinkelFehler{
		// At 40 in -45..45, a step of 10 gives 50, is rejected, and 40 stays.
		int testWinkel = this.winkel + winkel;
		if(testWinkel >= minWinkel && testWinkel <= maxWinkel) {
			this.winkel = testWinkel;
			objektPanel.update(this.winkel);
		}else {
			throw new WinkelFehler(String.format("au\u00dferhalb des Winkelbereiches: von %d bis %d, aktueller Winkel: %d", minWinkel, maxWinkel, this.winkel));
		}
	}


	@Override
	public String toString() {
		return objektAktion;
	}
	
	
}
