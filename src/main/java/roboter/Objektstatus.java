/*
 * Opens a borderless window with the first three command panels in one row and the next three
 * below; dragging anywhere in the scene moves the window.
 */
package roboter;

import javafx.event.EventHandler;
import javafx.scene.Scene;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

public class Objektstatus {

	/**
	 * Scene coordinates of the last mouse press, kept between press and drag so the window keeps
	 * the same point under the cursor.
	 */
	private double xOffset = 0;
	private double yOffset = 0;
	
	public Objektstatus(KommandoObjekt[] ko) {
		
		 Stage stage = new Stage();
		 stage.initStyle(StageStyle.UNDECORATED);
		 HBox h1 = new HBox(5);
		 HBox h2 = new HBox(5);
		 VBox v = new VBox(5);
		 
		 
		 
		 for(int i = 0; i<3; i++) {
			 h1.getChildren().add(ko[i].getObjektPanel());
		 }
		 
		 for(int i = 3; i<6; i++) {
			 h2.getChildren().add(ko[i].getObjektPanel());
		 }
		 
		 v.getChildren().addAll(h1,h2);
		 
			Scene scene = new Scene(v);
			
			scene.setOnMousePressed(new EventHandler<MouseEvent>() {
			    @Override
			    public void handle(MouseEvent event) {
			        xOffset = event.getSceneX();
			        yOffset = event.getSceneY();
			    }
			});
			scene.setOnMouseDragged(new EventHandler<MouseEvent>() {
			    @Override
			    public void handle(MouseEvent event) {
			        // E.g. pressing at scene x 50 and dragging to screen x 300 places the window
			        // at x 250.
			        stage.setX(event.getScreenX() - xOffset);
			        stage.setY(event.getScreenY() - yOffset);
			    }
			});
			scene.getStylesheets().add(getClass().getResource("Style.css").toExternalForm());
			stage.setScene(scene);
			stage.show();
		
	}
}
