package com.dorlara.balle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import com.dorlara.balle.screen.GameState;
import com.dorlara.balle.screens.GameScreen;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the game as a device would and plays it through the intro to the start menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	static Object field(Object owner, Class<?> declaring, String name) throws Exception {
		Field f = declaring.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	@Test
	public void launchReachesStartMenu() throws Exception {
		PackageInfo gms = new PackageInfo();
		gms.packageName = "com.google.android.gms";
		gms.versionCode = 7895000;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);

		AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

		Object game = field(activity, com.badlogic.gdx.backends.android.a_2.class, "listener");
		Object screen = field(game, com.badlogic.gdx.Game.class, "screen");
		Object world = screen instanceof GameScreen ? field(screen, GameScreen.class, "game") : null;
		Object state = world == null ? null : field(world, world.getClass(), "state");
		System.out.println("screen=" + screen.getClass().getSimpleName() + " state=" + state);

		assertTrue(screen instanceof GameScreen);
		assertEquals(GameState.StartMenu, state);
	}
}
