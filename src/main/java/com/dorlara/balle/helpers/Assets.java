/*
 * Loads the game's shared resources into public static fields: texture regions from two packed
 * atlases, explosion and player animations cut from sprite sheets, two generated fonts, sounds,
 * and a preferences store with its first-run values. loadAssets fills almost all of them.
 * loadDirections and loadLogo each load one more set on their own. All of the preference accessors
 * below go through prefs, which is null until loadAssets has run, so none of them may be called
 * earlier. dayOfYear, also set during loading, drives the daily bonus check.
 */
package com.dorlara.balle.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.utils.TimeUtils;
import com.dorlara.balle.screens.IntroScreen;

import java.util.Calendar;
import java.util.Date;

public class Assets {
    public static TextureRegion logo;

    public static TextureRegion title;

    public static TextureRegion shareNormalBtn;
    public static TextureRegion sharePressedBtn;

    public static TextureRegion laterNormalBtn;
    public static TextureRegion laterPressedBtn;

    public static TextureRegion neverNormalBtn;
    public static TextureRegion neverPressedBtn;

    public static TextureRegion rateNormalBtn;
    public static TextureRegion ratePressedBtn;

    public static TextureRegion playNormalBtn;
    public static TextureRegion playPressedBtn;

    public static TextureRegion smallShareNormal;
    public static TextureRegion smallSharePressed;

    public static TextureRegion likeNormal;
    public static TextureRegion likePressed;

    public static TextureRegion board;
    public static TextureRegion player;
    public static TextureRegion block;
    public static TextureRegion coin;
    public static TextureRegion doubleCoin;

    public static TextureRegion chemistryExplosion;
    public static TextureRegion chemistryCoins;

    public static TextureRegion hand;
    public static TextureRegion handLeft;
    public static TextureRegion handRight;
    public static TextureRegion handTop;

    public static TextureRegion pause;
    public static TextureRegion pausePressed;
    public static TextureRegion play;
    public static TextureRegion playPressed;
    public static TextureRegion titleBoard;
    public static TextureRegion rateBoard;
    public static TextureRegion dailyBonusBoard;

    public static TextureRegion continueNormal;
    public static TextureRegion continuePressed;

    public static TextureRegion replayNormal;
    public static TextureRegion replayPressed;

    public static TextureRegion okNormalBtn;
    public static TextureRegion okPressedBtn;

    public static TextureRegion awardsNormalBtn;
    public static TextureRegion awardsPressedBtn;

    public static TextureRegion leaderboardNormalBtn;
    public static TextureRegion leaderboardPressedBtn;

    public static Animation explosionAnim;
    public static Animation playerAnimTop, playerAnimTopReverse;
    public static Animation playerAnimLeft;
    public static Animation playerAnimRight, playerAnimRightReverse;
    public static Animation playerAnimBottom, playerAnimBottomReverse;
    public static Animation playerAnimDiagA, playerAnimDiagB, playerAnimDiagC, playerAnimDiagD;
    public static Animation playerAnimSpin;


    public static BitmapFont fontLarge, fontMedium;

    public static TextureAtlas otherUiAtlas;
	private static TextureAtlas uiAtlas;
    /**
     * Stays null until loadDirections runs; handLeft, handRight and handTop are null until then
     * too.
     */
    public static TextureAtlas directionsAtlas = null;

	public static Sound coinSound;
    public static Sound explosionSound;
    public static Sound hitSound;
    public static Sound clickSound;
    public static Sound swishSound;
    public static Sound bubbleSound;

    public static Texture logoTexture;
    private static Texture explosionTexture;
    private static Texture playerAnimTexture;

	private static Preferences prefs;

    /**
     * Calendar day of the year, 1 to 366. It is assigned only inside loadAssets, so every later
     * checkDailyBonus call compares against the day as it was at load time.
     */
    private static int dayOfYear = 0;
	
	/**
	 * Loads atlases, animations, fonts, preference defaults and sounds in that order.
	 * gameScreen.startFadeOut() is the last step, so that callback may use any field here.
	 */
	public static void loadAssets(IntroScreen gameScreen) {
        // TimeUtils.b() is passed to the Date constructor, so its value is taken as milliseconds
        // since the epoch; the day is then read in the default time zone.
        Calendar aCal = Calendar.getInstance();
        aCal.setTime(new Date(TimeUtils.b()));
        dayOfYear = aCal.get(Calendar.DAY_OF_YEAR);
		// Both atlases must exist before the lookups below. Most regions come from uiAtlas; the
		// play, small share, like and title regions come from otherUiAtlas.
		otherUiAtlas = new TextureAtlas("data/other_ui.pack");
        uiAtlas = new TextureAtlas("data/ui.pack");
        block = uiAtlas.a("block");
        player = uiAtlas.a("player");
        // Regions are flipped vertically right after lookup. TextureRegion.flip toggles, so
        // flipping the same region object a second time would undo it.
        player.flip(false, true);
        coin = uiAtlas.a("coin");
        coin.flip(false, true);
        doubleCoin = uiAtlas.a("double_coin");
        doubleCoin.flip(false, true);
        coin.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        chemistryExplosion = uiAtlas.a("chemistry_explosion");
        chemistryExplosion.flip(false, true);
        chemistryCoins = uiAtlas.a("chemistry_coins");
        chemistryCoins.flip(false, true);
        hand = uiAtlas.a("hand");
        hand.flip(false, true);
        titleBoard = uiAtlas.a("title_boeard");
        titleBoard.flip(false, true);
        rateBoard = uiAtlas.a("rate_board");
        rateBoard.flip(false, true);
        dailyBonusBoard = uiAtlas.a("daily_bonus_board");
        dailyBonusBoard.flip(false, true);

        laterNormalBtn = uiAtlas.a("later_normal_btn");
        laterNormalBtn.flip(false, true);
        laterPressedBtn = uiAtlas.a("later_pressed_btn");
        laterPressedBtn.flip(false, true);

        rateNormalBtn = uiAtlas.a("rate_normal_btn");
        rateNormalBtn.flip(false, true);
        ratePressedBtn = uiAtlas.a("rate_pressed_btn");
        ratePressedBtn.flip(false, true);

        neverNormalBtn = uiAtlas.a("never_normal_btn");
        neverNormalBtn.flip(false, true);
        neverPressedBtn = uiAtlas.a("never_pressed_btn");
        neverPressedBtn.flip(false, true);

        // These four regions and block are the only atlas regions in this method that are left
        // unflipped.
        pause = uiAtlas.a("pause");
        pausePressed = uiAtlas.a("pause_pressed");
        play = uiAtlas.a("play");
        playPressed = uiAtlas.a("play_pressed");

        replayNormal = uiAtlas.a("button_replay_normal");
        replayNormal.flip(false, true);
        replayPressed = uiAtlas.a("button_replay_pressed");
        replayPressed.flip(false, true);

        continueNormal = uiAtlas.a("button_continue_normal");
        continueNormal.flip(false, true);
        continuePressed = uiAtlas.a("button_continue_pressed");
        continuePressed.flip(false, true);

        shareNormalBtn = uiAtlas.a("button_share_normal");
        shareNormalBtn.flip(false, true);
        sharePressedBtn = uiAtlas.a("button_share_pressed");
        sharePressedBtn.flip(false, true);

        playNormalBtn = otherUiAtlas.a("btn_play_normal");
        playNormalBtn.flip(false, true);
        playPressedBtn = otherUiAtlas.a("btn_play_pressed");
        playPressedBtn.flip(false, true);

        smallShareNormal = otherUiAtlas.a("btn_share_normal");
        smallShareNormal.flip(false, true);
        smallSharePressed = otherUiAtlas.a("btn_share_pressed");
        smallSharePressed.flip(false, true);

        likeNormal = otherUiAtlas.a("btn_like_normal");
        likeNormal.flip(false, true);
        likePressed = otherUiAtlas.a("btn_like_pressed");
        likePressed.flip(false, true);

        okNormalBtn = uiAtlas.a("ok_normal_text_btn");
        okNormalBtn.flip(false, true);
        okPressedBtn = uiAtlas.a("ok_pressed_text_btn");
        okPressedBtn.flip(false, true);

        awardsNormalBtn = uiAtlas.a("awards_normal");
        awardsNormalBtn.flip(false, true);
        awardsPressedBtn = uiAtlas.a("awards_pressed");
        awardsPressedBtn.flip(false, true);

        leaderboardNormalBtn = uiAtlas.a("leaderboard_normal");
        leaderboardNormalBtn.flip(false, true);
        leaderboardPressedBtn = uiAtlas.a("leaderboard_pressed");
        leaderboardPressedBtn.flip(false, true);

        coin.getTexture().setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
       	board = uiAtlas.a("board");
        board.flip(false, true);
        title = otherUiAtlas.a("title");
        title.flip(false, true);
        // Split cuts the sheet into a grid of 100 by 100 cells indexed rows first. The sheet must
        // be at least 100 pixels tall, or tmp is empty and tmp[0] throws.
        explosionTexture = new Texture(Gdx.files.b("data/explosion2.png"));
        TextureRegion[][] tmp = TextureRegion.split(explosionTexture, 100, 100);
        TextureRegion[] explosionFrames = new TextureRegion[tmp.length * tmp[0].length];
        int index = 0;
        // Flattens the grid row by row. For a 300 by 200 sheet, tmp is 2 rows of 3: frames 0 to 2
        // come from row 0 and frames 3 to 5 from row 1.
        for (int i = 0; i < tmp.length; i++) {
            for (int j = 0; j < tmp[0].length; j++) {
                explosionFrames[index++] = tmp[i][j];
            }
        }
        // At 0.07 seconds a frame, a six-frame sheet plays through once in 0.42 seconds.
        explosionAnim = new Animation(0.07f, explosionFrames);

        playerAnimTexture = new Texture(Gdx.files.b("data/player_anim.png"));
        // tmp is reused for a 50 by 50 grid. The sequences below index up to tmp[3][3], so this
        // sheet needs at least 4 rows and 4 columns, that is 200 by 200 pixels.
        tmp = TextureRegion.split(playerAnimTexture, 50, 50);
        // Each cell is flipped exactly once here, and the same region objects are then shared by
        // several animations. A later flip of any one frame would therefore show in every
        // animation that uses it.
        for (int i = 0; i < tmp.length; i++) {
            for (int j = 0; j < tmp[0].length; j++) {
                tmp[i][j].flip(false, true);
            }
        }

        // Each row holds one four-frame motion: the forward arrays run columns 0 to 3 and the
        // Reverse ones run 3 to 0. At 0.03 seconds a frame, one pass takes 0.12 seconds. A fresh
        // array is built for each animation, so reassigning explosionFrames leaves the arrays
        // already passed on untouched.
        explosionFrames = new TextureRegion[]{
                tmp[0][0], tmp[0][1], tmp[0][2], tmp[0][3],
        };
        playerAnimTop = new Animation(0.03f, explosionFrames);
        explosionFrames = new TextureRegion[]{
                tmp[0][3], tmp[0][2], tmp[0][1], tmp[0][0],
        };
        playerAnimTopReverse = new Animation(0.03f, explosionFrames);

        explosionFrames = new TextureRegion[]{
                tmp[1][0], tmp[1][1], tmp[1][2], tmp[1][3],
        };
        playerAnimRight = new Animation(0.03f, explosionFrames);
        explosionFrames = new TextureRegion[]{
                tmp[1][3], tmp[1][2], tmp[1][1], tmp[1][0],
        };
        playerAnimRightReverse = new Animation(0.03f, explosionFrames);

        explosionFrames = new TextureRegion[]{
                tmp[2][0], tmp[2][1], tmp[2][2], tmp[2][3],
        };
        // Row 2 played forward feeds playerAnimLeft, and the same row played backward feeds
        // playerAnimSpin further down.
        playerAnimLeft = new Animation(0.03f, explosionFrames);

        explosionFrames = new TextureRegion[]{
                tmp[3][0], tmp[3][1], tmp[3][2], tmp[3][3],
        };
        playerAnimBottom = new Animation(0.03f, explosionFrames);

        explosionFrames = new TextureRegion[]{
                tmp[2][3], tmp[2][2], tmp[2][1], tmp[2][0],
        };
        playerAnimSpin = new Animation(0.03f, explosionFrames);
        explosionFrames = new TextureRegion[]{
                tmp[3][3], tmp[3][2], tmp[3][1], tmp[3][0],
        };
        playerAnimBottomReverse = new Animation(0.03f, explosionFrames);

        // The diagonals join two rows through a shared cell. DiagB runs row 0 backward to
        // tmp[0][0], then row 1 columns 1 to 3, skipping tmp[1][0]: seven frames, or 0.21 seconds.
        // DiagC is exactly DiagB in reverse order.
        explosionFrames = new TextureRegion[]{
                tmp[0][3], tmp[0][2], tmp[0][1], tmp[0][0],
                tmp[1][1], tmp[1][2], tmp[1][3]
        };
        playerAnimDiagB = new Animation(0.03f, explosionFrames);
        explosionFrames = new TextureRegion[]{
                tmp[1][3], tmp[1][2], tmp[1][1], tmp[0][0],
                tmp[0][1], tmp[0][2], tmp[0][3]
        };
        playerAnimDiagC = new Animation(0.03f, explosionFrames);

        // DiagA runs row 0 forward and then row 2 columns 1 to 3. DiagD is DiagA in reverse order.
        explosionFrames = new TextureRegion[]{
                tmp[0][0], tmp[0][1], tmp[0][2], tmp[0][3],
                tmp[2][1], tmp[2][2], tmp[2][3]
        };
        playerAnimDiagA = new Animation(0.03f, explosionFrames);
        explosionFrames = new TextureRegion[]{
                tmp[2][3], tmp[2][2], tmp[2][1], tmp[0][3],
                tmp[0][2], tmp[0][1], tmp[0][0]
        };
        playerAnimDiagD = new Animation(0.03f, explosionFrames);

		// One generator and one parameter object serve both fonts. fontMedium therefore keeps
		// parameter.l from the first call and differs only in parameter.a and parameter.b_3. b_3
		// is set after fontLarge is generated, so fontLarge is made without it.
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.b("fonts/Bariol_Bold.otf"));
	    FreeTypeFontParameter parameter = new FreeTypeFontParameter();
	    parameter.a = 64;
        parameter.l = true;
	    fontLarge = generator.generateFont(parameter);
        parameter.a = 52;
        parameter.b_3 = Color.valueOf("FFCC00");
        fontMedium = generator.generateFont(parameter);
        generator.c();
    	
    	// For each key below, a value is written and prefs.a() is called only when prefs.b for
    	// that key returns false. Values already there are left as they are.
    	prefs = Gdx.app.getPreferences("SlidingBall");
    	if(!prefs.b("highScore")) {
    		prefs.putInteger("highScore", 0);
    		prefs.a();
    	}

        if(!prefs.b("coins")) {
            prefs.putInteger("coins", 30);
            prefs.a();
        }

        if(!prefs.b("should_show_rate_dialog")) {
            prefs.putBoolean("should_show_rate_dialog", true);
            prefs.a();
        }

        if(!prefs.b("pressed_continue")) {
            prefs.putBoolean("pressed_continue", false);
            prefs.a();
        }

        if(!prefs.b("daily_bonus")) {
            // dayOfYear - 1 is below today, so the first checkDailyBonus call afterwards passes
            // its first test. On day 1 this stores 0.
            prefs.putInteger("daily_bonus", dayOfYear - 1);
            prefs.a();
        }

        if(!prefs.b("first_time_opened")) {
            prefs.putBoolean("first_time_opened", true);
            prefs.a();
        }

        coinSound = Gdx.audio.newSound(Gdx.files.b("sounds/coin.mp3"));
    	explosionSound = Gdx.audio.newSound(Gdx.files.b("sounds/explosion.mp3"));
    	hitSound = Gdx.audio.newSound(Gdx.files.b("sounds/hit.mp3"));
        clickSound = Gdx.audio.newSound(Gdx.files.b("sounds/click.mp3"));
        swishSound = Gdx.audio.newSound(Gdx.files.b("sounds/swish.ogg"));
        bubbleSound = Gdx.audio.newSound(Gdx.files.b("sounds/bouble.ogg"));

        gameScreen.startFadeOut();
	}

    /**
     * This setter calls prefs.a() itself; setHighScore and setCoins only put the value.
     */
    public static void setShowRateDialog(boolean show) {
        prefs.putBoolean("should_show_rate_dialog", show);
        prefs.a();
    }

    public static void loadDirections() {
        directionsAtlas = new TextureAtlas("data/directions.pack");
        handLeft = directionsAtlas.a("hand_left");
        handLeft.flip(false, true);
        handRight = directionsAtlas.a("hand_right");
        handRight.flip(false, true);
        handTop = directionsAtlas.a("hand_top");
        handTop.flip(false, true);
    }

    /**
     * Independent of loadAssets. The logo region covers the whole texture and, unlike the atlas
     * regions, is not flipped.
     */
    public static void loadLogo() {
        logoTexture = new Texture(Gdx.files.b("data/logo.png"));
        logoTexture.setFilter(TextureFilter.Nearest, TextureFilter.Nearest);
        logo = new TextureRegion(logoTexture);
    }

    /**
     * getInteger without a fallback gives 0 for an absent key in libGDX, the same value loadAssets
     * writes on first run.
     */
    public static int getHighScore() {
		return prefs.getInteger("highScore");
	}

    /**
     * This fallback and the one in getCoins (true and 30) match the values loadAssets writes when
     * a key is absent.
     */
    public static boolean shouldShowRateDialog() {
        return prefs.getBoolean("should_show_rate_dialog", true);
    }

	/**
	 * Only puts the value; prefs.a() is not called here, and savePreferences is the method that
	 * calls it.
	 */
	public static void setHighScore(int val) {
		prefs.putInteger("highScore", val);
	}

    public static int getCoins() {
        return prefs.getInteger("coins", 30);
    }

    public static void setCoins(int val) {
        prefs.putInteger("coins", val);
    }

    // The stored value is the first day of the year on which the next bonus is due
    public static boolean checkDailyBonus() {
        // Falls back to dayOfYear - 1, the same value loadAssets writes, so an absent key grants
        // the bonus.
        int lastDay = prefs.getInteger("daily_bonus", dayOfYear - 1);
        // On day 100, a stored 99 or 100 passes; 101 is stored and true is returned. A second call
        // that same day sees 101, which fails both tests and returns false. On day 101, the stored
        // 101 passes again.
        if(lastDay <= dayOfYear) {
            prefs.putInteger("daily_bonus", dayOfYear + 1);
            return true;
        }
        // new year: a claim made today stores dayOfYear + 1, so a larger day was stored last year
        if(lastDay > dayOfYear + 1) {
            // For example, a claim on day 365 stores 366. On day 1 of the next year, 366 is
            // greater than 2, so the bonus is granted and 2 is stored. Like setCoins, this only
            // puts the value without calling prefs.a().
            prefs.putInteger("daily_bonus", dayOfYear + 1);
            return true;
        }

        return false;
    }

    /**
     * Returns true on the first call after loadAssets has written true; that call stores false and
     * calls prefs.a(), so every later call returns false.
     */
    public static boolean isFirstTimeOpened() {
        boolean val = prefs.getBoolean("first_time_opened", true);
        if(val) {
            prefs.putBoolean("first_time_opened", false);
            prefs.a();
        }
        return val;
    }

    public static void setPressedContinue(boolean pressed) {
        prefs.putBoolean("pressed_continue", pressed);
        prefs.a();
    }

	public static void savePreferences() {
		prefs.a();
	}
}
