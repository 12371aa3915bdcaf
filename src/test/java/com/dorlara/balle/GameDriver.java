/*
 * Test helper that boots AndroidLauncher through Robolectric and reaches into the running game by
 * reflection, through AndroidApplication.listener, then Game.screen, then GameScreen.game. It
 * drives the game with MotionEvents sent to the game View and advances time by idling the main
 * looper. Every action needs looper time afterwards to take effect: tap runs its own, swipe does
 * not.
 */
package com.dorlara.balle;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.math.MathUtils;
import com.dorlara.balle.screen.GameState;
import com.dorlara.balle.screen.GameWorld;
import com.dorlara.balle.screens.GameScreen;
import com.dorlara.balle.ui.Button;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts AndroidLauncher under Robolectric and plays it with touches on the game View and the looper's clock. */
class GameDriver {
	final ActivityController<AndroidLauncher> controller;
	final AndroidLauncher activity;
	final View view;

	/** Starts the game, with Play services installed or not, and plays the intro through to the start menu. */
	GameDriver(boolean playServices) {
		// A fixed seed makes MathUtils' random placements repeat from run to run.
		MathUtils.random.setSeed(7);
		if (playServices) {
			PackageInfo gms = new PackageInfo();
			gms.packageName = "com.google.android.gms";
			gms.versionCode = 7895000;
			// Registers a package under the Play services name with the package manager; with
			// playServices false, that package is absent.
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
		}
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		activity = controller.get();
		// The game's View is taken as the first child of the first child of the content frame, so
		// the launcher's layout must keep it in that place.
		view = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		run(5);
	}

	GameDriver() {
		this(true);
	}

	static Object field(Object owner, Class<?> declaring, String name) {
		try {
			Field f = declaring.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			// A missing or inaccessible field fails the test with an AssertionError instead of a
			// checked exception.
			throw new AssertionError(e);
		}
	}

	Object screen() {
		return field(field(activity, com.badlogic.gdx.backends.android.AndroidApplication.class, "listener"), com.badlogic.gdx.Game.class, "screen");
	}

	GameWorld world() {
		return (GameWorld) field(screen(), GameScreen.class, "game");
	}

	int score() {
		return (Integer) field(world(), GameWorld.class, "score");
	}

	void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	private void send(int action, float x, float y, long downTime, long at) {
		MotionEvent event = MotionEvent.obtain(downTime, at, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A tap at a point of the game's world. */
	void tap(float worldX, float worldY) {
		float x = worldX * view.getWidth() / GameScreen.virtualHeight;
		// World coordinates are scaled to View pixels by these ratios before the events are sent.
		float y = worldY * view.getHeight() / GameScreen.virtualWidth;
		long t = SystemClock.uptimeMillis();
		send(MotionEvent.ACTION_DOWN, x, y, t, t);
		// Down and up come 20 ms apart at one point, then 0.1 s of looper time lets the game
		// handle the tap.
		send(MotionEvent.ACTION_UP, x, y, t, t + 20);
		run(0.1);
	}

	void tap(Button button) {
		tap(button.x + button.width / 2, button.y + button.height / 2);
	}

	/** A quick swipe across the middle of the View: 1 up, 2 down, 3 left, 4 right. */
	void swipe(int direction) {
		float dx = direction == 3 ? -1 : direction == 4 ? 1 : 0;
		float dy = direction == 1 ? -1 : direction == 2 ? 1 : 0;
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		send(MotionEvent.ACTION_DOWN, x, y, t, t);
		for (int i = 1; i <= 3; i++) {
			// Three moves go 30 px apart at 10 ms steps: for direction 4 they land at x + 30, + 60
			// and + 90, and the up event comes at + 90 after 40 ms.
			send(MotionEvent.ACTION_MOVE, x + dx * 30 * i, y + dy * 30 * i, t, t + 10 * i);
		}
		send(MotionEvent.ACTION_UP, x + dx * 90, y + dy * 90, t, t + 40);
	}

	/** Taps the centre control of the start menu and waits for the board to fade out. */
	void play() {
		tap(world().coinPanel);
		run(1);
	}

	/** Lets the ball run off the board from the middle: up the middle column clear of monsters. */
	void endGame() {
		GameWorld world = world();
		for (int row = 0; row < 9; row++) {
			world.grid[row][4].occupied = false;
		}
		world.activeMonsters.removeIf(t -> t.column == 4);
		swipe(1);
		// Waits at most 100 steps of 0.1 s, 10 s in all, then 2 s more for whatever follows the
		// end of the game.
		for (int i = 0; i < 100 && world.state == GameState.Running; i++) {
			run(0.1);
		}
		run(2);
	}
}
