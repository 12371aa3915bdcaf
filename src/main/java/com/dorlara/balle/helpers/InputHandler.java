/*
 * Turns gestures into game actions, dispatching on whichever state GameWorld reports. A swipe
 * moves the player, or answers a tutorial step, in one of four directions chosen by its dominant
 * axis. Button handling is split between two methods. The four-argument a puts the touch into the
 * shared touchPoint through camera.a and marks the button under it as pressed. The four-argument b
 * reuses that same touchPoint to clear the mark and run the button's action, so it depends on a
 * having run first for the same touch. Every other listener method returns false.
 */
package com.dorlara.balle.helpers;

import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.dorlara.balle.BalleGame;
import com.dorlara.balle.screen.GameState;
import com.dorlara.balle.screen.GameWorld;
import com.dorlara.balle.ui.Button;

public class InputHandler implements GestureDetector.GestureListener {
	/**
	 * Written only by the four-argument a and read by both a and b. One instance serves every
	 * touch, so b sees whatever point the latest a stored.
	 */
	private Vector3 touchPoint = new Vector3();	
	private GameWorld game;
	private m camera;
	
	public InputHandler(GameWorld game, m camera) {
		this.game = game;
		this.camera = camera;
	}

	/**
	 * The bounds are strict, so a point exactly on an edge is outside. With x 10 and width 50, a
	 * touchPoint.a of 10 or 60 fails, while 10.5 passes; the y axis works the same way.
	 */
	private boolean isTouchInside(Vector3 touchPoint, Button button) {
		if (touchPoint.a > button.x && touchPoint.a < button.x + button.width 
    			&& touchPoint.b > button.y && touchPoint.b < button.y + button.height) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean a(float x, float y) {
		return false;	
	}

	// Swipes steer the player while running and answer the tutorial prompts
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
        // Movement needs both the running state and player.canMove. A swipe while running with
        // canMove false falls through to the tutorial check; if that fails too, nothing happens,
        // but the method still returns true.
        if(game.isRunning() && game.player.canMove) {
            // The larger speed picks the axis, and a tie goes to the vertical branch. For vx 300
            // and vy -500, the vertical branch gives move(1); for vx 300 and vy 300, it gives
            // move(2).
            if(Math.abs(velocityX) > Math.abs(velocityY)) {
                if(velocityX > 0)
                    game.player.move(4);
                else
                    game.player.move(3);
            } else {
                if(velocityY > 0)
                    game.player.move(2);
                else
                    game.player.move(1);
            }
            Assets.swishSound.a(0.6f, MathUtils.a(0.8f, 1.2f), 0);
        } else if(game.isTutorial()) {
            // The tutorial receives the same direction codes as player.move: 4 or 3 for positive
            // or negative x, and 2 or 1 for positive or negative y.
            if(Math.abs(velocityX) > Math.abs(velocityY)) {
                if(velocityX > 0)
                    game.handleTutorialTap(4);
                else
                    game.handleTutorialTap(3);
            } else {
                if(velocityY > 0)
                    game.handleTutorialTap(2);
                else
                    game.handleTutorialTap(1);
            }
            Assets.swishSound.a(0.6f, MathUtils.a(0.8f, 1.2f), 0);
        }
		return true;
	}

	@Override
	public boolean pan(float x, float y, float pointer1, float pointer2) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialFirstPointer,
			Vector2 initialSecondPointer, Vector2 firstPointer,
			Vector2 secondPointer) {
		return false;
	}

	@Override
	public boolean a(float x, float y, int pointer, int button) {


        // Fills touchPoint from x and y and passes it to camera.a. The bounds checks below, and
        // those in b, read the values left in touchPoint.
        camera.a(touchPoint.a(x, y, 0));

		// Exactly one state branch runs. Within a branch, each button is tested separately, so
		// buttons whose areas overlap would all be marked pressed.
		if (game.isRunning()) {
			if (isTouchInside(touchPoint, game.pauseButton)) {
				game.pauseButton.setPressed(true);
			}
		} else if (game.isPaused()) {
            if (isTouchInside(touchPoint, game.logoSprite)) {
                game.logoSprite.setPressed(true);
            }
		} else if (game.isEnded()) {
			if (isTouchInside(touchPoint, game.playButton)) {
				game.playButton.setPressed(true);
			}
            if (isTouchInside(touchPoint, game.shopButton)) {
                game.shopButton.setPressed(true);
            }
            if (isTouchInside(touchPoint, game.rateButton)) {
                game.rateButton.setPressed(true);
            }

            if(isTouchInside(touchPoint, game.leftIcon)) {
                game.leftIcon.setPressed(true);
            }
            if(isTouchInside(touchPoint, game.rightIcon)) {
                game.rightIcon.setPressed(true);
            }
		} else if(game.isRateDialog()) {
            if (isTouchInside(touchPoint, game.resumeButton)) {
                game.resumeButton.setPressed(true);
            }
            if(isTouchInside(touchPoint, game.quitButton)) {
                game.quitButton.setPressed(true);
            }
            if(isTouchInside(touchPoint, game.retryButton)) {
                game.retryButton.setPressed(true);
            }
        } else if(game.isStartMenu()) {
            if(isTouchInside(touchPoint, game.coinPanel)) {
                game.coinPanel.setPressed(true);
            }
            if(isTouchInside(touchPoint, game.rightBadge)) {
                game.rightBadge.setPressed(true);
            }
            if(isTouchInside(touchPoint, game.leftBadge)) {
                game.leftBadge.setPressed(true);
            }
        } else if(game.isDailyBonus()) {
            if(isTouchInside(touchPoint, game.centerButton)) {
                game.centerButton.setPressed(true);
            }
        }
		return true;
	}

	@Override
	public boolean b(float x, float y) {
		return false;
	}

	// Uses the touch point unprojected on touch down
	@Override
	public boolean b(float x, float y, int pointer, int button) {


		// x and y are not read here, so an action fires whenever the stored down point lay inside
		// a button, wherever the gesture ends.
		if (game.isRunning()) {
			// The state is checked again at this point. If it changed after a ran, a different
			// branch's buttons are tested against the same stored point.
			if (isTouchInside(touchPoint, game.pauseButton)) {
				game.pauseButton.setPressed(false);
				game.setState(GameState.Paused);
                Assets.clickSound.a(0.5f);
			}
		} else if (game.isPaused()) {
            if (isTouchInside(touchPoint, game.logoSprite)) {
                game.logoSprite.setPressed(false);
                game.setState(GameState.Running);
                Assets.clickSound.a(0.5f);
            }
		} else if (game.isEnded()) {
			// All five checks in this branch run even after one action fires, so later checks
			// still test the same point after startGame or revive.
			if (isTouchInside(touchPoint, game.playButton)) {
				game.playButton.setPressed(false);
				game.startGame();
                Assets.clickSound.a(0.5f);
			}
            if (isTouchInside(touchPoint, game.shopButton)) {
                game.shopButton.setPressed(false);
                game.revive();
                Assets.clickSound.a(0.5f);
            }
            if (isTouchInside(touchPoint, game.rateButton)) {
                game.rateButton.setPressed(false);
                game.shareScore();
                Assets.clickSound.a(0.5f);
            }
            if (isTouchInside(touchPoint, game.leftIcon)) {
                game.leftIcon.setPressed(false);
                BalleGame.platform.showAchievements();
                Assets.clickSound.a(0.5f);
            }
            if (isTouchInside(touchPoint, game.rightIcon)) {
                game.rightIcon.setPressed(false);
                BalleGame.platform.openLeaderboard();
                Assets.clickSound.a(0.5f);
            }
		} else if(game.isRateDialog()) {
            // Quit, retry and resume are tested in a different order from the down handler; this
            // only matters where their areas overlap.
            if(isTouchInside(touchPoint, game.quitButton)) {
                game.quitButton.setPressed(false);
                game.setEnded();
                Assets.clickSound.a(0.5f);
            }
            if(isTouchInside(touchPoint, game.retryButton)) {
                game.retryButton.setPressed(false);
                game.skipRateDialog();
                Assets.clickSound.a(0.5f);
            }
            if(isTouchInside(touchPoint, game.resumeButton)) {
                game.resumeButton.setPressed(false);
                game.grantCoinsReward();
                Assets.clickSound.a(0.5f);
            }
        } else if(game.isStartMenu()) {
            if(isTouchInside(touchPoint, game.coinPanel)) {
                game.coinPanel.setPressed(false);
                game.fadeOutBoard();
                Assets.clickSound.a(0.5f);
            }
            if(isTouchInside(touchPoint, game.leftBadge)) {
                game.leftBadge.setPressed(false);
                game.saveScore();
                Assets.clickSound.a(0.5f);
            }
            if(isTouchInside(touchPoint, game.rightBadge)) {
                game.rightBadge.setPressed(false);
                BalleGame.platform.rateApp();
                Assets.clickSound.a(0.5f);
            }
        } else if(game.isDailyBonus()) {
            if(isTouchInside(touchPoint, game.centerButton)) {
                game.centerButton.setPressed(false);
                game.grantFortyCoins();
                Assets.clickSound.a(0.5f);
            }
        }
		return true;
	}

	@Override
	public boolean c(float x, float y, int pointer, int button) {
		return false;
	}

}
