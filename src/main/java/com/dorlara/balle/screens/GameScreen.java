/*
 * Builds the game world and its renderer and feeds gestures to the world through an InputHandler.
 * Each frame updates the world before rendering it, and b() moves a running game to Paused. Each
 * construction overwrites the static virtualWidth.
 */
package com.dorlara.balle.screens;

import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.h;
import com.badlogic.gdx.t;
import com.dorlara.balle.helpers.InputHandler;
import com.dorlara.balle.screen.GameRenderer;
import com.dorlara.balle.screen.GameState;
import com.dorlara.balle.screen.GameWorld;

public class GameScreen implements t {
    public static  float virtualWidth = 1024f;
    public static float virtualHeight = 768f;

    private GameWorld game;
    private GameRenderer controller;


    public GameScreen() {
        float screenWidth = h.b.a();

        // With screenWidth 1280 and h.b.b() returning 720, 1280 / 768 is about 1.667, so
        // virtualWidth becomes about 432.
        virtualWidth = h.b.b() / (screenWidth / virtualHeight);


        // Initialize game world and renderer
        game = new GameWorld();
        controller = new GameRenderer(game);


        // The renderer must already exist here because its camera is handed to the InputHandler.
        GestureDetector input = new GestureDetector(20, 0.5f, 2, 0.05f, new InputHandler(game, controller.camera));
        h.d.a(input);
    }
    @Override
    public void a() {

    }


    @Override
    public void a(float delta) {
        game.update(delta);
        controller.render(delta);

    }

    @Override
    public void a(int width, int height) {

    }

    @Override
    public void b() {
        if (game.isRunning()) {
            game.setState(GameState.Paused);
        }
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }
}
