/*
 * Each test starts the program through Main on the JavaFX thread, drives the console by node ids
 * and reads the results back from the status window. Every access to scene nodes goes through
 * aufFx, which queues the work on the FX thread and blocks the test thread until the result
 * arrives, so a failed assertion inside it still fails the test. starten must run first because it
 * fills konsole and status. kommando performs one full console command and returns the message
 * text, which the tests expect to be null after a valid command.
 */
package roboter;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.*;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the program through Main for each test and drives the console as a user would.
 */
class MainTest {

	/**
	 * Joint labels in list order; index i also picks the i-th slider, header label and angle field
	 * in the status window.
	 */
	private static final String[] NAMEN = {"K\u00f6rper:Rotieren", "Schulter:Beugen", "Arm:Beugen", "Hand:Beugen", "Hand:Rotieren", "Finger:Schlie\u00dfen"};
	private Scene konsole;
	private Stage status;

	@BeforeAll
	static void toolkit() {
		// Platform.startup may only be called once per JVM, so it runs once per class rather than
		// before each test.
		Platform.startup(() -> {});
	}

	// Runs the code on the FX thread and waits for its result.
	static <T> T aufFx(Callable<T> c) throws Exception {
		FutureTask<T> t = new FutureTask<>(c);
		Platform.runLater(t);
		// An exception or failed assertion in c comes back as an ExecutionException, and if the FX
		// thread does not run it within ten seconds, get throws TimeoutException.
		return t.get(10, TimeUnit.SECONDS);
	}

	@BeforeEach
	void starten() throws Exception {
		aufFx(() -> {
			Stage s = new Stage();
			new Main().start(s);
			konsole = s.getScene();
			// The status window is shown while the console loads, so it is the last other window.
			for(Window w : Window.getWindows()) {
				if(w != s) status = (Stage)w;
			}
			return null;
		});
	}

	private <T extends Node> T knoten(String id) {
		return (T)konsole.lookup("#" + id);
	}

	/**
	 * lookupAll yields a Set, and copying it to a list lets tests pick a joint's entry by index,
	 * relying on its iteration order following the rows.
	 */
	private <T extends Node> List<T> imStatus(String id) {
		return new ArrayList<>((Set<T>)status.getScene().getRoot().lookupAll("#" + id));
	}

	private String feld(int i) {
		return this.<TextField>imStatus("tfWinkel").get(i).getText();
	}

	// Selects the joint, sets the mode and the angle, and clicks the button; returns the message.
	private String kommando(int objekt, boolean absolut, String winkel) throws Exception {
		return aufFx(() -> {
			this.<ListView<?>>knoten("list").getSelectionModel().select(objekt);
			// absolut picks rbAbs, otherwise rbRel, and fire() then runs the button's action
			// synchronously on this FX thread.
			this.<RadioButton>knoten(absolut ? "rbAbs" : "rbRel").setSelected(true);
			this.<TextField>knoten("tfWinkel").setText(winkel);
			this.<Button>knoten("btKom").fire();
			return this.<TextArea>knoten("lbMessage").getText();
		});
	}

	@Test
	void startZeigtKonsoleUndStatus() throws Exception {
		aufFx(() -> {
			ListView<?> list = knoten("list");
			assertEquals(List.of(NAMEN), list.getItems().stream().map(Object::toString).toList());
			assertEquals(0, list.getSelectionModel().getSelectedIndex());
			assertTrue(this.<RadioButton>knoten("rbAbs").isSelected());
			assertEquals(List.of(NAMEN), this.<Label>imStatus("lbKopf").stream().map(Label::getText).toList());
			List<Slider> slider = imStatus("slider");
			// Expected min and max per joint in NAMEN order; the shoulder's range of -45 to 45 is
			// what the error test relies on.
			int[][] bereiche = {{-135, 135}, {-45, 45}, {-45, 45}, {-45, 45}, {-90, 180}, {0, 180}};
			for(int i = 0; i < 6; i++) {
				assertEquals(bereiche[i][0], slider.get(i).getMin());
				assertEquals(bereiche[i][1], slider.get(i).getMax());
				assertEquals(0, slider.get(i).getValue());
				assertEquals("0", feld(i));
			}
			return null;
		});
	}

	@Test
	void absolutAmRandWirdAngezeigt() throws Exception {
		// 45 equals the shoulder's upper bound, so the bounds are inclusive, and joint 0 stays
		// untouched.
		assertNull(kommando(1, true, "45"));
		assertEquals("45", feld(1));
		assertEquals(45, this.<Slider>imStatus("slider").get(1).getValue());
		assertEquals("0", feld(0));
	}

	@Test
	void relativAddiertZumWinkel() throws Exception {
		kommando(4, true, "30");
		// Relative mode adds to the current angle: 30 + 20 = 50, which lies within the hand
		// rotation range of -90 to 180.
		assertNull(kommando(4, false, "20"));
		assertEquals("50", feld(4));
	}

	@Test
	void fehlerWerdenGemeldet() throws Exception {
		assertEquals("au\u00dferhalb des Winkelbereiches: von -45 bis 45", kommando(1, true, "46"));
		assertEquals("0", feld(1));
		kommando(1, true, "30");
		// 30 + 20 = 50 exceeds 45, so the relative command is rejected, the message adds the
		// current angle, and the field keeps 30.
		assertEquals("au\u00dferhalb des Winkelbereiches: von -45 bis 45, aktueller Winkel: 30", kommando(1, false, "20"));
		assertEquals("30", feld(1));
		assertEquals("bitte nur ganze Zahlen als Winkel", kommando(1, true, "abc"));
		assertEquals("30", feld(1));
		// After the rejected input the console's angle field reads null, and the next valid
		// command again returns a null message.
		assertNull(aufFx(() -> this.<TextField>knoten("tfWinkel").getText()));
		assertNull(kommando(1, true, "10"));
	}

	@Test
	void statusfensterLaesstSichZiehen() throws Exception {
		aufFx(() -> {
			Scene scene = status.getScene();
			// Pressing at scene point (40,20) records the pointer's offset inside the window.
			Event.fireEvent(scene, new MouseEvent(MouseEvent.MOUSE_PRESSED, 40, 20, status.getX() + 40, status.getY() + 20,
					MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, false, false, true, null));
			Event.fireEvent(scene, new MouseEvent(MouseEvent.MOUSE_DRAGGED, 0, 0, 500, 300,
					MouseButton.PRIMARY, 0, false, false, false, false, true, false, false, false, false, false, null));
			// The window keeps that offset under the pointer: 500 - 40 = 460 and 300 - 20 = 280.
			assertEquals(460, status.getX());
			assertEquals(280, status.getY());
			return null;
		});
	}
}
