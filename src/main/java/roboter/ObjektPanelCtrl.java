package roboter;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.control.TextField;

public class ObjektPanelCtrl {

	@FXML // ResourceBundle that was given to the FXMLLoader
    private ResourceBundle resources;

    @FXML // URL location of the FXML file that was given to the FXMLLoader
    private URL location;

    @FXML // fx:id="slider"
    private Slider slider; // Value injected by FXMLLoader

    @FXML // fx:id="tfWinkel"
    private TextField tfWinkel; // Value injected by FXMLLoader

    @FXML // fx:id="lbKopf"
    private Label lbKopf; // Value injected by FXMLLoader

    @FXML // This method is called by the FXMLLoader when initialization is complete
    void initialize() {

    }
    
    /**
     * The range is set before the value because Slider clamps its value to min and max; with the
     * default 0 to 100, -90 would become 0.
     */
    public void init(int min, int max, int akt, String title) {
    	slider.setMin(min);
    	slider.setMax(max);
    	slider.setValue(akt);
    	lbKopf.setText(title);
    	tfWinkel.setText(""+akt);
    }
    
    /**
     * Keeps the text field and the slider showing the same angle.
     */
    public void update(int winkel) {
    	tfWinkel.setText(""+winkel);
    	slider.setValue(winkel);
    }
}
