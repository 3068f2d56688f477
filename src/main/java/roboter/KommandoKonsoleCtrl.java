package roboter;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.collections.FXCollections;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.Pane;

public class KommandoKonsoleCtrl {

	private ToggleGroup group;
	private KommandoObjekt[] ko = new KommandoObjekt[6];
    @FXML // ResourceBundle that was given to the FXMLLoader
    private ResourceBundle resources;

    @FXML // URL location of the FXML file that was given to the FXMLLoader
    private URL location;

    @FXML // fx:id="pane"
    private Pane pane; // Value injected by FXMLLoader

    @FXML // fx:id="list"
    private ListView<KommandoObjekt> list; // Value injected by FXMLLoader

    @FXML // fx:id="rbRel"
    private RadioButton rbRel; // Value injected by FXMLLoader

    @FXML // fx:id="rbAbs"
    private RadioButton rbAbs; // Value injected by FXMLLoader

    @FXML // fx:id="tfWinkel"
    private TextField tfWinkel; // Value injected by FXMLLoader

    @FXML // fx:id="btKom"
    private Button btKom; // Value injected by FXMLLoader

    @FXML // fx:id="lbMessage"
    private TextArea lbMessage; // Value injected by FXMLLoader

    @FXML
    void testenUndAusführen(ActionEvent event) {
    	// Clears the previous message so only the outcome of this click is shown.
    	lbMessage.setText(null);
    	try {
    		int winkel = Integer.parseInt(tfWinkel.getText());
    		KommandoObjekt o = list.getSelectionModel().getSelectedItem();
    		// Absolute mode sets the angle directly; relative mode adds the entered value to the
    		// current angle.
    		if(rbAbs.isSelected()) {
    			o.absolut(winkel);
    		} else {
    			o.relativ(winkel);
    		}
    	}catch(NumberFormatException e) {
    		lbMessage.setText("bitte nur ganze Zahlen als Winkel");
    		tfWinkel.setText(null);
    	}catch(WinkelFehler e) {
    		lbMessage.setText(e.getMessage());
    	}	
    }

    @FXML // This method is called by the FXMLLoader when initialization is complete
    void initialize() {
    	// Pressing Enter triggers the command button.
    	btKom.setDefaultButton(true);
    	// The group makes the two radio buttons mutually exclusive, and absolute mode is the start
    	// setting.
    	group = new ToggleGroup();
    	rbAbs.setToggleGroup(group);
    	rbRel.setToggleGroup(group);
    	rbAbs.setSelected(true);
    	
    	// The order matters: Objektstatus puts entries 0 to 2 in the top row and 3 to 5 in the
    	// bottom row, so all six must be filled.
    	ko[0] = new KommandoObjekt("K\u00f6rper:Rotieren",-135,135);
    	ko[1] = new KommandoObjekt("Schulter:Beugen",-45,45);
    	ko[2] = new KommandoObjekt("Arm:Beugen",-45,45);
    	ko[3] = new KommandoObjekt("Hand:Beugen",-45,45);
    	ko[4] = new KommandoObjekt("Hand:Rotieren",-90,180);
    	ko[5] = new KommandoObjekt("Finger:Schlie\u00dfen",0,180);
    	
    	list.setItems(FXCollections.observableArrayList(ko));
    	list.getSelectionModel().select(0);
    	
    	// Opens the separate status window; the instance is not kept because its stage is already
    	// shown.
    	new Objektstatus(ko);
    }
}
