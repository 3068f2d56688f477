package roboter;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Starts the program: loading the console view creates the six joints and opens the status window.
 */
public class Main extends Application {

	@Override
	public void start(Stage stage) throws Exception {
		stage.setScene(new Scene(FXMLLoader.load(getClass().getResource("KommandoKonsole.fxml"))));
		stage.setTitle("Kommando-Konsole");
		// The status window has no frame to close it, so closing the console ends the program.
		stage.setOnHidden(e -> Platform.exit());
		stage.show();
	}

	public static void main(String[] args) {
		launch(args);
	}
}
