/*
 * Draws one frame per render call: a gradient background, then the board image, player, bonuses
 * and monster tiles, and finally the HUD or menu layer picked by the world's current state. The
 * constructor builds a y-down camera and then runs init, which keeps references to the world's
 * grid, player, cursor and text layouts. The GameWorld must already hold these objects when the
 * renderer is created.
 */
package com.dorlara.balle.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.dorlara.balle.helpers.Assets;
import com.dorlara.balle.entities.Hitbox;
import com.dorlara.balle.entities.PowerUp;
import com.dorlara.balle.entities.Pulse;
import com.dorlara.balle.entities.SlidingBall;
import com.dorlara.balle.entities.Tile;
import com.dorlara.balle.screens.GameScreen;

public class GameRenderer {
    private GameWorld game;
    private SlidingBall world;
    private Pulse overlay;
    private TextureRegion ballRegion;

    private Color colorSky = Color.valueOf("3bbcce");
    private Color colorAqua = Color.valueOf("86e4e8");
    private Color colorCyan = Color.valueOf("61c7cb");
    private Color colorSea = Color.valueOf("13a085");

    public OrthographicCamera camera;
    private SpriteBatch batch;
    private ShapeRenderer shapeRenderer;

    private Hitbox[][] tiles;
    private BitmapFont textRenderer;
    private GlyphLayout scoreText;
    private GlyphLayout multiplierText;
    private Sprite hudBar;

    /**
     * Sum of every delta passed to render, used as the explosion time, so all removing tiles show
     * the same frame.
     */
    private float elapsed = 0.0f;

    public GameRenderer(GameWorld game) {
        this.game = game;

        camera = new OrthographicCamera();
        // The true argument makes y grow downward, so y=20 below is near the top edge;
        // virtualHeight is passed as the viewport width and virtualWidth as its height.
        camera.setToOrtho(true, GameScreen.virtualHeight, GameScreen.virtualWidth);
        batch = new SpriteBatch();
        batch.a(camera.f);
        shapeRenderer = new ShapeRenderer();
        shapeRenderer.a(camera.f);

        init();
    }

    private void init() {
        tiles = game.grid;
        world = game.player;
        overlay = game.cursor;
        hudBar = new Sprite(Assets.board);
        hudBar.a(game.cellSize * 9.5f, game.cellSize * 9.5f + 10);
        // A quarter cell up and left of the first tile, e.g. a tile at (40, 200) with cellSize 80
        // gives (20, 180); grid[0][0] must exist.
        hudBar.b(tiles[0][0].x - game.cellSize / 4, tiles[0][0].y - game.cellSize / 4);
        ballRegion = Assets.block;
        textRenderer = Assets.fontLarge;
        multiplierText = game.coinsLabel;
        multiplierText.setText(Assets.fontLarge, "0");
        scoreText = game.scoreLabel;
        scoreText.setText(Assets.fontLarge, "Score: 0");

        // Centred once from the width of "Score: 0"; longer scores keep this x and grow to the
        // right.
        game.scoreOffsetX = (GameScreen.virtualHeight - scoreText.width) / 2;
    }

    public void render(float delta) {
        Gdx.g.glClearColor(1, 1, 1, 1);
        Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);

        elapsed += delta;

        // render background
        shapeRenderer.a(ShapeRenderer.ShapeType.Filled);
        shapeRenderer.setColor(colorSea);
        // The per-corner colours blend into a gradient over the whole virtual screen, drawn before
        // the batch so every sprite covers it.
        shapeRenderer.rect(0, 0, GameScreen.virtualHeight, GameScreen.virtualWidth, colorAqua, colorCyan, colorSky, colorSky);
        shapeRenderer.a();

        // render scene
        batch.b();

        // render hudbar
        hudBar.draw(batch);

        // render player (and animation)
        world.render(batch, delta);

        for (PowerUp bonus : game.activeBonuses) {
            bonus.draw(batch, delta);
        }

        for (Tile t : game.activeMonsters) {
            // Scaled about the tile's centre (origin at half a cell), by t.scale horizontally and
            // t.renderScale vertically, with no rotation.
            batch.draw(ballRegion,
                    t.x, t.y,
                    game.cellSize / 2, game.cellSize / 2,
                    game.cellSize, game.cellSize,
                    t.scale, t.renderScale,
                    0);

            // The explosion frame is drawn 12 px up and left of the tile, over the ball, which is
            // still drawn.
            if (t.removing) {
                batch.draw(Assets.explosionAnim.a(elapsed, true),
                        (t.x - 12),
                        (t.y - 12));
            }
        }

        if (game.isRunning()) {
            overlay.draw(batch);

            game.pauseButton.draw(batch);
            // The coin icon is 54 px wide at virtualHeight-74, and the count's right edge sits at
            // virtualHeight-84, 10 px left of the icon.
            batch.draw(Assets.coin, GameScreen.virtualHeight - 74, 20, 54, 54);
            textRenderer.draw(batch, multiplierText, GameScreen.virtualHeight - 84 - multiplierText.width, 26);
            textRenderer.draw(batch, scoreText, game.scoreOffsetX, 45);
            game.popupText.draw(batch);

            if (game.tutorialEnabled)
                batch.draw(Assets.hand, 259, GameScreen.virtualWidth / 2 + 50, 256, 256);
        } else if (game.isPaused()) {
            game.logoSprite.draw(batch);
            batch.draw(Assets.coin, GameScreen.virtualHeight - 74, 20, 54, 54);
            textRenderer.draw(batch, multiplierText, GameScreen.virtualHeight - 84 - multiplierText.width, 26);
            textRenderer.draw(batch, scoreText, game.scoreOffsetX, 45);
        } else if (game.isEnded() || game.isRateDialog() || game.isDailyBonus()) {
            overlay.draw(batch);
            game.titleBanner.draw(batch);
            game.playButton.draw(batch);
            game.shopButton.draw(batch);
            game.rateButton.draw(batch);
            game.leftIcon.draw(batch);
            game.rightIcon.draw(batch);

            // render score text
            textRenderer.setColor(1, 1, 1, game.replayAlpha.value);
            textRenderer.d().a(2);
            // The layout is set from scoreText only to measure it; the string is drawn at
            // virtualHeight/2 minus half that width.
            game.endScoreLabel.setText(textRenderer, game.scoreText);
            textRenderer.draw(batch, game.scoreText, (GameScreen.virtualHeight / 2) - game.endScoreLabel.width / 2, game.titleBanner.y + 50);

            // render best text
            textRenderer.d().a(1);
            textRenderer.setColor(1, 1, 1, game.shareAlpha.value);
            textRenderer.draw(batch, game.bestText, (GameScreen.virtualHeight / 2) - game.endBestLabel.width / 2, game.titleBanner.y + 150);

            textRenderer.setColor(1, 1, 1, game.continueAlpha.value);
            // The count ends 10 px left of the centre line and the coin icon starts 10 px right of
            // it, so the two flank the middle.
            textRenderer.draw(batch, game.coinsText, (GameScreen.virtualHeight / 2) - 10 - game.coinsLabel.width, game.titleBanner.y + 225);

            // reset color
            textRenderer.setColor(1, 1, 1, 1);

            // draw coins icon
            Color batchColor = batch.e();
            // Only alpha changes while the red, green and blue are kept, and alpha goes back to 1
            // right after so later sprites are not faded.
            batch.setColor(batchColor.r, batchColor.g, batchColor.b, game.continueAlpha.value);
            batch.draw(Assets.coin, (GameScreen.virtualHeight / 2) + 10, game.titleBanner.y+220, 54, 54);
            batchColor = batch.e();
            batch.setColor(batchColor.r, batchColor.g, batchColor.b, 1);

            if (game.isRateDialog()) {
                game.menuPanel.draw(batch);
                game.quitButton.draw(batch);
                game.retryButton.draw(batch);
                game.resumeButton.draw(batch);
            } else if (game.isDailyBonus()) {
                game.gameOverPanel.draw(batch);
                game.centerButton.draw(batch);
            }
        } else if (game.isStartMenu()) {
            // ResetListener sets these fields to null, so this branch must not run after that
            // callback.
            game.coinPanel.draw(batch);
            game.dailyPanel.draw(batch);
            game.leftBadge.draw(batch);
            game.rightBadge.draw(batch);
        } else if (game.isTutorial()) { // render tutorial
            overlay.draw(batch);
            batch.draw(Assets.coin, GameScreen.virtualHeight - 74, 20, 54, 54);
            textRenderer.draw(batch, multiplierText, GameScreen.virtualHeight - 84 - multiplierText.width, 26);
            textRenderer.draw(batch, scoreText, game.scoreOffsetX, 45);

            // ResetListener fills sprites with four hand regions before starting the tutorial, and
            // spriteIndex selects among them.
            if (game.tutorialWaiting)
                batch.draw(game.sprites[game.spriteIndex], 259, GameScreen.virtualWidth / 2 + 40, 256, 256);
        }

        batch.d();
    }
}
