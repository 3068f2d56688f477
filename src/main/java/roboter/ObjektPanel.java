/*
 * Wraps the content loaded from ObjektPanel.fxml as one node and forwards angle updates to its
 * controller.
 */
package roboter;

import java.io.IOException;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.layout.Pane;

public class ObjektPanel extends Parent {

	private ObjektPanelCtrl opc;
	
	public ObjektPanel(int minWinkel, int maxWinkel, int winkel, String objektAktion) {
		FXMLLoader loader = new FXMLLoader(this.getClass().getResource("ObjektPanel.fxml"));
		try {
			Pane p = loader.load();
			opc = loader.getController();
			opc.init(minWinkel, maxWinkel, winkel, objektAktion);
			this.getChildren().add(p);
		} catch (IOException e) {
			// A load failure is only printed; the panel then has no children.
			e.printStackTrace();
		}
	}
	
	public void update(int winkel) {
		opc.update(winkel);
	}
	

}
