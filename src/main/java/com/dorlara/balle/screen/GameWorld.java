/*
 * Holds the game model for a ball that slides across a 9x9 grid of Hitbox cells. The grid also
 * holds a Pulse cursor cell to collect, monsters (Tile) to avoid and PowerUp bonuses, plus the
 * menu and end-screen buttons and their tween animations. update advances every tween, then runs
 * the logic for the current GameState: collisions, pickups, monster moves and bonus spawns while
 * Running or in the Tutorial, and button updates in the menu states. The cursor, monsters and
 * bonuses share the grid's occupied flags, so every spawn, move and recycle must set or clear them
 * to keep cells exclusive. Score and coins live in memory and are written through Assets.
 * startTutorial, startGame, revive and endGame switch between states.
 */
package com.dorlara.balle.screen;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Cubic;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.math.MathUtils;
import com.dorlara.balle.helpers.Assets;
import com.dorlara.balle.entities.FloatingText;
import com.dorlara.balle.entities.Hitbox;
import com.dorlara.balle.entities.PowerUp;
import com.dorlara.balle.entities.PowerUpType;
import com.dorlara.balle.entities.Pulse;
import com.dorlara.balle.entities.SlidingBall;
import com.dorlara.balle.entities.Tile;
import com.dorlara.balle.BalleGame;
import com.dorlara.balle.helpers.ScreenshotUtil;
import com.dorlara.balle.accessors.FloatHolder;
import com.dorlara.balle.accessors.FloatHolderAccessor;
import com.dorlara.balle.accessors.GameObjectAccessor;
import com.dorlara.balle.accessors.OpacityAccessor;
import com.dorlara.balle.accessors.PairAccessor;
import com.dorlara.balle.accessors.TransformAccessor;
import com.dorlara.balle.accessors.ValueAccessor;
import com.dorlara.balle.accessors.VectorAccessor;
import com.dorlara.balle.ui.Button;
import com.dorlara.balle.screens.GameScreen;

import java.util.ArrayList;
import java.util.Iterator;

public class GameWorld {
	// Game numerical values
	public String scoreText = "0";
	public String coinsText = "30";
	public String bestText = "0";
	public float scoreOffsetX;
	/**
	 * Each collected cursor adds the same increment to score, coins and pointsSinceBonus through
	 * addScore.
	 */
	private int score = 0;
	/**
	 * Set from Assets.getCoins in the constructor, so the initial 30 holds only until construction
	 * finishes.
	 */
	int coins = 30;
	private int bestScore = 0;
	/**
	 * trySpawnBonus needs this above zero; it is reset when a bonus spawns, a game starts or a
	 * revive succeeds.
	 */
	private int pointsSinceBonus = 0;
	
	// Game objects
	public Hitbox[][] grid = new Hitbox[9][9];
	/**
	 * Raw lists holding recycled Tile and PowerUp objects; reuse always takes index 0, and the
	 * casts rely on nothing else being added.
	 */
	public ArrayList monsterPool = new ArrayList();
	public ArrayList<Tile> activeMonsters = new ArrayList<Tile>();
	public ArrayList bonusPool = new ArrayList();
	public ArrayList<PowerUp> activeBonuses = new ArrayList<PowerUp>();
	public float cellSize = 0;
	public i scoreLabel = new i();
	public i endScoreLabel = new i();
	public i endBestLabel = new i();
	public i coinsLabel = new i();
	public FloatHolder replayAlpha = new FloatHolder();
	public FloatHolder continueAlpha = new FloatHolder();
	public FloatHolder shareAlpha = new FloatHolder();
	public FloatHolder hiddenAlpha = new FloatHolder(0);
	public FloatHolder visibleAlpha = new FloatHolder(1);	
	public w[] sprites;
	
	/**
	 * Set to the monster whose collision made the ball explode, so revive can destroy it and place
	 * the ball there.
	 */
	private Tile hitMonster = null;
	/**
	 * Only revive sets this; endGame requires it before showing the rate dialog.
	 */
	private boolean revived = false;
	
	/**
	 * Seconds of moving time that must pass before trySpawnBonus may place a bonus.
	 */
	private float bonusInterval = 10.0f;
	private float bonusTimer = 0;
	/**
	 * Starts at 4 seconds for the first monster move; each completed move replaces it with
	 * MathUtils.a(1, 3).
	 */
	private float moveInterval = 4.0f;
	private float moveTimer = 0;

	// Tutorial data
	public int tutorialStep = 0;
	public int spriteIndex = 0;
	public boolean tutorialWaiting = true;
	public boolean tutorialEnabled = true;
	
	/**
	 * Attached as the completion callback to several menu and end-screen tweens.
	 */
	public TweenCallback eventListener = new ShakeListener(this);
	public TweenManager tweens;
	public SlidingBall player;
	public Pulse cursor;
	public Button pauseButton;
	public Button logoSprite;
	
	public Button titleBanner;
	public Button playButton;
	public Button shopButton;
	public Button rateButton;
	public Button leftIcon;
	public Button rightIcon;
	
	public Button menuPanel;
	public Button resumeButton;
	public Button quitButton;
	public Button retryButton;
	
	public Button gameOverPanel;
	public Button centerButton;
	
	public Button dailyPanel;
	public Button coinPanel;
	
	public Button leftBadge;
	public Button rightBadge;
	
	public FloatingText popupText;
	
	public n screenshot;
	
	private float gridLeft;
	private float gridRight;
	private float gridTop;
	private float gridBottom;
	
	/**
	 * Decides which branch of update runs and which is* predicate holds; several methods assign it
	 * directly rather than through setState.
	 */
	public GameState state = GameState.StartMenu;
	
	public GameWorld() {
		popupText = new FloatingText();
		
		// Coins and best score come from stored preferences, so a new GameWorld resumes the saved
		// balance.
		coins = Assets.getCoins();
		coinsText = "" + coins;
		bestScore = Assets.getHighScore();
		
		// Each class must have an accessor registered before any Tween.to targets it, so this
		// happens before the grid, player and timelines are built.
		Tween.registerAccessor(FloatHolder.class, new FloatHolderAccessor());
		Tween.registerAccessor(SlidingBall.class, new TransformAccessor());
		Tween.registerAccessor(Pulse.class, new ValueAccessor());
		Tween.registerAccessor(Tile.class, new GameObjectAccessor());
		Tween.registerAccessor(PowerUp.class, new VectorAccessor());
		Tween.registerAccessor(Button.class, new OpacityAccessor());
		Tween.registerAccessor(FloatingText.class, new PairAccessor());
		// updateMonsterMovement adds waypoints to its tweens, which the tween engine allows only
		// after this limit is raised.
		Tween.setWaypointsLimit(2);
		
		tweens = new TweenManager();
		
		// The 9-cell block spans cellSize * 9. gridLeft splits what is left of virtualHeight
		// evenly on both sides, and gridBottom puts the block's middle at virtualWidth / 2. If
		// cellSize were 80, the block would span 720 and gridBottom would be virtualWidth / 2 -
		// 360.
		cellSize = MathUtils.c(GameScreen.virtualHeight / 10.0f);
		gridLeft = (GameScreen.virtualHeight - (cellSize * 9.0f)) / 2.0f;
		gridBottom = GameScreen.virtualWidth / 2.0f - cellSize * 4.5f;
		
		for (int y = 0; y < grid.length; y++) {
			for (int x = 0; x < grid[0].length; x++) {
				// Cells are indexed grid[row][column]; the row moves a cell along y and the column
				// along x, each step one cellSize from gridLeft or gridBottom.
				grid[y][x] = new Hitbox(gridLeft + x * cellSize, gridBottom + y * cellSize, cellSize);
			}
		}
		
		// Far edges of the block: grid[0][8].x + cellSize equals gridLeft + 9 * cellSize, and
		// gridTop likewise equals gridBottom + 9 * cellSize.
		gridRight = grid[0][8].x + cellSize;
		gridTop = grid[8][0].y + cellSize;
		
		// The player and cursor must exist before spawnInitialMonsters, because spawnMonster reads
		// the cursor's cell and the player's position.
		player = new SlidingBall(this);
		player.position.c = 0;
		// Starts at -50, -50, outside the grid, with a size of a third of a cell rounded down.
		cursor = new Pulse(-50.0f, -50.0f, (float)Math.floor(cellSize / 3), this);
		
		// Places eight monsters at construction, so the start menu already shows a populated
		// board.
		spawnInitialMonsters();
		
		pauseButton = new Button(24, 24, 54, 54, Assets.pause, Assets.pausePressed);
		logoSprite = new Button(GameScreen.virtualHeight / 2.0f - 128, GameScreen.virtualWidth / 2.0f - 128, 256, 256, Assets.playNormalBtn, Assets.playPressedBtn);
		
		titleBanner = new Button(44, (GameScreen.virtualWidth / 2.0f - 460.0f), 680, 308, Assets.titleBoard, Assets.titleBoard);
		playButton = new Button(64, titleBanner.y + titleBanner.height + 40, 640, 130, Assets.replayNormal, Assets.replayPressed);
		shopButton = new Button(64, playButton.y + playButton.height + 30, 640, 130, Assets.continueNormal, Assets.continuePressed);
		rateButton = new Button(64, shopButton.y + shopButton.height + 30, 640, 130, Assets.shareNormalBtn, Assets.sharePressedBtn);
		leftIcon = new Button(128, rateButton.y + rateButton.height + 35, 128, 128, Assets.awardsNormalBtn, Assets.awardsPressedBtn);
		rightIcon = new Button(512, rateButton.y + rateButton.height + 35, 128, 128, Assets.leaderboardNormalBtn, Assets.leaderboardPressedBtn);
		
		menuPanel = new Button(44, (GameScreen.virtualWidth / 2.0f - 154.0f), 680, 308, Assets.rateBoard, Assets.rateBoard);
		resumeButton = new Button(GameScreen.virtualHeight / 2.0f - 60, menuPanel.y + 235, 120, 50, Assets.rateNormalBtn, Assets.ratePressedBtn);
		quitButton = new Button(GameScreen.virtualHeight - 120 - 62, menuPanel.y + 235, 120, 50, Assets.laterNormalBtn, Assets.laterPressedBtn);
		retryButton = new Button(62, menuPanel.y + 235, 120, 50, Assets.neverNormalBtn, Assets.neverPressedBtn);
		
		gameOverPanel = new Button(44, (GameScreen.virtualWidth / 2.0f - 100.0f), 680, 215, Assets.dailyBonusBoard, Assets.dailyBonusBoard);
		centerButton = new Button(GameScreen.virtualHeight / 2.0f - 60, GameScreen.virtualWidth / 2.0f + 60, 120, 50, Assets.okNormalBtn, Assets.okPressedBtn);
		
		dailyPanel = new Button(64, (GameScreen.virtualWidth / 2.0f - 320.0f), 640, 150, Assets.title, Assets.title);
		coinPanel = new Button(GameScreen.virtualHeight / 2.0f - 128, GameScreen.virtualWidth / 2.0f - 128, 256, 256, Assets.smallShareNormal, Assets.smallSharePressed);
		leftBadge = new Button(coinPanel.x - 128, coinPanel.y + 320.0f, 128, 128, Assets.likeNormal, Assets.likePressed);
		rightBadge = new Button(GameScreen.virtualHeight / 2.0f + 128, coinPanel.y + 320.0f, 128, 128, Assets.playNormalBtn, Assets.playPressedBtn);
		
		// The four start-menu panels begin at scale 0, and the sequence below takes each one
		// towards 1, one after another.
		dailyPanel.scale = 0.0f;
		coinPanel.scale = 0.0f;
		leftBadge.scale = 0.0f;
		rightBadge.scale = 0.0f;
		
		hiddenAlpha.value = 0;
		
		// The first three tweens carry eventListener as their callback and the last does not. Each
		// 0.4 s step starts only after the previous one ends, so the whole sequence takes 1.6 s.
		Timeline.createSequence().push(Tween.to(dailyPanel, 0, 0.4f).target(1).ease(Back.OUT).setCallback(eventListener))
		.push(Tween.to(coinPanel, 0, 0.4f).target(1).ease(Back.OUT).setCallback(eventListener))
		.push(Tween.to(leftBadge, 0, 0.4f).target(1).ease(Back.OUT).setCallback(eventListener))
		.push(Tween.to(rightBadge, 0, 0.4f).target(1).ease(Back.OUT))
		.start(tweens);
	}
	
	/**
	 * Places at most one bonus per call. The timer advances only when this is called, which update
	 * does only while the ball is moving.
	 */
	private void trySpawnBonus(float delta) {
		bonusTimer += delta;
		
		// Both conditions are needed: more than bonusInterval seconds accumulated and at least one
		// point scored since the last bonus.
		if (bonusTimer > bonusInterval && pointsSinceBonus > 0) {
			boolean spaceFound = false;
			int col, row, lCol, lRow;
			
			// The loop leaves only through the return below, so it repeats until a cell passes
			// every check.
			while (true) {
				col = MathUtils.a(1, 7);
				row = MathUtils.a(1, 7);
				
				// Is cell free?
				if (!grid[row][col].occupied) {
					// Is cell far enough from player? 
					if (isFarFrom(player.position.a, player.position.b, grid[row][col].centerX, grid[row][col].centerY)) {
						if (cursor.column != col || cursor.row != row) {
							// col and row come from MathUtils.a(1, 7), so row + lRow and col +
							// lCol stay inside 0..8. The cell qualifies only if some cell in its
							// 3x3 block is occupied, whether by a monster or the cursor.
							for (lCol = -1; lCol <= 1; lCol++) {
								for (lRow = -1; lRow <= 1; lRow++) {
									if (grid[row + lRow][col + lCol].occupied) {
										spaceFound = true;
										break;
									}
								}
								
								if (spaceFound) break;
							}
							
							if (spaceFound) {
								PowerUp powerUp;
								
								// A pooled PowerUp is reset in place, while a new one is built
								// with cellSize as both dimensions; in both branches a result of 2
								// gives DoubleCoins and anything else gives Explosion.
								if (bonusPool.size() > 0) {
									// Reuse existing bonus
									powerUp = (PowerUp)bonusPool.get(0);
									bonusPool.remove(0);
									
									if (MathUtils.a(2) == 2) {
										powerUp.reset(col, row, grid[row][col].x, grid[row][col].y, Assets.chemistryCoins, PowerUpType.DoubleCoins);
									} else {
										powerUp.reset(col, row, grid[row][col].x, grid[row][col].y, Assets.chemistryExplosion, PowerUpType.Explosion);
									}
								} else {
									// Spawn new bonus
									int type = MathUtils.a(2);
									Gdx.a.a("BALl", "Bonus: " +type);
									
									if (type == 2) {
										powerUp = new PowerUp(col, row, grid[row][col].x, grid[row][col].y, cellSize, cellSize, Assets.chemistryCoins, this, PowerUpType.DoubleCoins);
									} else {
										powerUp = new PowerUp(col, row, grid[row][col].x, grid[row][col].y, cellSize, cellSize, Assets.chemistryExplosion, this, PowerUpType.Explosion);
									}
								}
								
								activeBonuses.add(powerUp);							
								powerUp.show();
								
								// Clearing both counters means the next bonus needs another full
								// interval and at least one more point.
								pointsSinceBonus = 0;
								bonusTimer = 0;
								return;
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Moves at most one monster by one cell per call, once moveTimer exceeds moveInterval.
	 */
	private void updateMonsterMovement(float delta) {
		moveTimer += delta;
		
		int col;
		int row;
		boolean isRepeat;
		Tile monster;
		Iterator iterator;
		PowerUp bonus;
		
		// Needs at least four active monsters: with 3, the value 3 - 2 = 1 is not greater than 1,
		// so nothing moves and the timer keeps growing.
		if (moveTimer > moveInterval && ((activeMonsters.size() - 2) > 1)) {
			if (activeMonsters.size() > 1) {
				while (true) {
					// Pick random monster and a target cell around it
					monster = (Tile)activeMonsters.get(MathUtils.a(activeMonsters.size() - 1));
					col = MathUtils.a(-1, 1) + monster.column;
					row = MathUtils.a(-1, 1) + monster.row;
					
					// The target comes from an offset of -1..1 on each axis, so cells outside the
					// 9x9 grid are dropped here and the loop tries again.
					if (col >= 0 && col < 9 && row >= 0 && row < 9) {
						if (col != monster.column || row != monster.row) {
							// The cursor cell and occupied cells are rejected, so a monster never
							// steps onto the target or another monster.
							if ((col == cursor.column && row == cursor.row) || grid[row][col].occupied) {
								continue;
							}
							
							// Power up on target cell?
							isRepeat = false;
							iterator = activeBonuses.iterator();
							
							while (iterator.hasNext()) {
								bonus = (PowerUp)iterator.next();
								
								if (bonus.column == col && bonus.row == row) {
									isRepeat = true;
									break;
								}
							}
							
							// A cell holding a bonus, or within 180 units of the ball, is also
							// rejected so a monster cannot land on the player.
							if (isRepeat || !isFarFrom(player.position.a, player.position.b, grid[row][col].centerX, grid[row][col].centerY)) {
								continue;
							}
						}
						
						// All checks done. Move monster
						Timeline timeline = Timeline.createParallel().push(Tween.to(monster, 3, 0.8f).target(grid[row][col].x, grid[row][col].y).ease(Cubic.INOUT))
								.push(Tween.to(monster, 1, 0.4f).target(1.0f).waypoint(0.8f).repeatYoyo(1, 0.0f))
								.push(Tween.to(monster, 2, 0.4f).target(1.0f).waypoint(1.2f).repeatYoyo(1, 0.0f));

						// This fourth tween gets a y waypoint half a cell below a y value. Moving
						// to a lower row, it is the monster's current y, which puts it midway
						// between the two rows. Otherwise it is the target's y, so in the same row
						// it sits half a cell below that row.
						if (row < monster.row) {
							timeline.push(Tween.to(monster, 4, 0.8f).target(grid[row][col].y).waypoint(monster.y - cellSize / 2));
						} else {
							timeline.push(Tween.to(monster, 4, 0.8f).target(grid[row][col].y).waypoint(grid[row][col].y  - cellSize / 2));
						}
						
						// The grid flags and the monster's column and row change at once, while
						// the tween is still animating, so spawns and moves in later frames
						// already see the new cell as taken.
						timeline.start(tweens);
						grid[monster.row][monster.column].occupied = false;
						grid[row][col].occupied = true;
						monster.row = row;
						monster.column = col;
						moveTimer = 0;
						// The return ends the call after one move; the next one waits for the new
						// interval.
						moveInterval = MathUtils.a(1, 3);
						return;
					}
				}
			} else {
				// Nothing to move, reset timer
				moveTimer = 0;
			}
		}
	}
	
	/**
	 * Always creates a new Explosion bonus at the given cell without checking it, and resets the
	 * bonus counters as trySpawnBonus does.
	 */
	private void spawnBonusAt(int col, int row) {
		PowerUp powerUp = new PowerUp(col, row, grid[row][col].x, grid[row][col].y, cellSize, cellSize, Assets.chemistryExplosion, this, PowerUpType.Explosion);
		
		activeBonuses.add(powerUp);							
		powerUp.show();
		
		pointsSinceBonus = 0;
		bonusTimer = 0;
	}
	
	/**
	 * Each of the eight monsters gets appear(-0.2f * i), so the values run 0, -0.2, up to -1.4.
	 */
	final void spawnInitialMonsters() {
		for (int i = 0; i < 8; i++) {
			spawnMonster().appear(-0.2f * i);
		}
	}
	
	/**
	 * Frees each monster's cell and moves it to the pool, removing from the front until the active
	 * list is empty.
	 */
	private void recycleMonsters() {
		Tile monster;
		
		while (activeMonsters.size() > 0) {
			monster = (Tile)activeMonsters.get(0);
			grid[monster.row][monster.column].occupied = false;
			monsterPool.add(monster);
			activeMonsters.remove(0);
		}
	}
	
	/**
	 * Clears the stored flag before switching state, so the dialog is requested at most once per
	 * stored flag.
	 */
	private void showRateDialog() {
		Assets.setShowRateDialog(false);
		state = GameState.RateDialog; 
	}
	
	/**
	 * Picks a cell that is free and more than 180 units from the ball, then moves the cursor there
	 * and hides it.
	 */
	public void relocateCursor() {
		int col;
		int row;
		
		while (true) {
			col = MathUtils.a(grid[0].length - 1);
			row = MathUtils.a(grid.length - 1);
			
			if (!grid[row][col].occupied && isFarFrom(player.position.a, player.position.b, grid[row][col].centerX, grid[row][col].centerY)) {
				break;
			}
		}
		
		// The old cursor cell is freed only after the new one is chosen, so the search cannot pick
		// the cell the cursor is leaving.
		grid[cursor.row][cursor.column].occupied = false;
		grid[row][col].occupied = true;
		cursor.moveTo(grid[row][col].centerX, grid[row][col].centerY, col, row);
		cursor.hide();
	}
	
	/**
	 * Called each frame with the elapsed seconds; the gameplay branches rely on state having been
	 * set by the transition methods.
	 */
	public void update(float delta) {
		int i;
		Tile monster;
		Iterator iterator;
		PowerUp bonus;
		int lCol;
		int lRow;
		
		// Tweens advance before the state check, so animations keep playing in every state,
		// including menus and the end screen.
		tweens.update(delta);
		
		if (isRunning()) {
			player.update(delta);
			pauseButton.update();
			
			for (i = 0; i < activeMonsters.size(); i++) {
				monster = (Tile)activeMonsters.get(i);
				monster.update(delta);
			}
			
			// While the ball moves, its hitBox fields are compared with the four grid edges;
			// crossing any edge makes it explode.
			if (player.moving) {
				if (player.hitBox.c < gridLeft || (player.hitBox.c + player.hitBox.e) > gridRight || 
					player.hitBox.d < gridBottom || (player.hitBox.d + player.hitBox.f) > gridTop) { 
					player.explode();
				}
			}
			
			// A hidden cursor is collectable: a pickup may spawn a monster, shows the cursor
			// again, plays the coin sound and scores.
			if (!cursor.visible) {
				if (player.position.a(cursor.bounds)) {
					// Spawning stops once 35 monsters are active, which keeps spawnMonster's
					// search loop from running on a nearly full grid.
					if (activeMonsters.size() < 35) {
						spawnMonster();
					}
					
					cursor.show();
					Assets.coinSound.a(0.3f, MathUtils.a(0.8f, 1.2f), 0);
					
					// With doubleCoins set a pickup is worth 2 instead of 1, and the popup text
					// matches the amount added.
					if (!player.doubleCoins) {
						addScore(1);
						popupText.show(cursor.bounds.a, cursor.bounds.b, "+1", tweens);
					} else {
						addScore(2);
						popupText.show(cursor.bounds.a, cursor.bounds.b, "+2", tweens);
					}					
				}
			}
			
			for (i = 0; i < activeBonuses.size(); i++) {
				bonus = (PowerUp)activeBonuses.get(i);
				
				// A touched bonus is collected, and its type decides the effect; the Explosion
				// case checks all nine cells around the bonus against every active monster.
				if (bonus.bounds.a(player.position)) {
					bonus.collect();
					
					if (bonus.isExplosion()) {
						Assets.explosionSound.a(0.9f);
						
						// Destroy every monster in the 3x3 area around the bonus
						for (lRow = -1; lRow <= 1; lRow++) {
							for (lCol = -1; lCol <= 1; lCol++) {
								iterator = activeMonsters.iterator();
								
								while (iterator.hasNext()) {
									monster = (Tile)iterator.next();
									
									if (monster.row == (bonus.row + lRow) && monster.column == (bonus.column + lCol)) {
										monster.destroy();
									}
								}
							}
						}
					} else if (bonus.isDoubleCoins()) {
						// doubleCoinsTime restarts at zero, so collecting a second DoubleCoins
						// bonus renews the effect.
						player.doubleCoins = true;
						player.doubleCoinsTime = 0.0f;
					} else if (bonus.isDestruction()) {
						// The shield makes later monster hits destroy the monster, and
						// visibleAlpha fades towards 0.6 over 0.6 s.
						player.shielded = true;
						player.shakeTime = 0;
						Tween.to(visibleAlpha, 1, 0.6f).target(0.6f).ease(Quad.IN).start(tweens);
					}
				}
			}
			
			// Checked only while moving, so a stopped ball never collides. Monsters already
			// destroyed are skipped.
			if (player.moving) {
				iterator = activeMonsters.iterator();
				
				while (iterator.hasNext()) {
					monster = (Tile)iterator.next();
					
					if (!monster.destroyed) {
						if (monster.bounds.a(player.hitBox)) {
							if (player.shielded) {
								Assets.explosionSound.a(0.9f);
								monster.destroy();
							} else {
								player.explode();
								// The monster is remembered so a later revive can remove it and
								// place the ball on its cell.
								hitMonster = monster;
							}
						}
					}
				}
			}
			
			// Monster movement and its timer run every frame while Running, whether or not the
			// ball moves.
			updateMonsterMovement(delta);
			
			if (player.moving) {
				trySpawnBonus(delta);
			}
		} else if (isPaused()) {
			// While paused, only logoSprite gets its per-frame update; the other menu branches
			// update their own buttons.
			logoSprite.update();
		} else if (isStartMenu()) {
			coinPanel.update();
			leftBadge.update();
			rightBadge.update();
		} else if (isEnded()) {
			playButton.update();
			shopButton.update();
			rateButton.update();
			leftIcon.update();
			rightIcon.update();
		} else if (isRateDialog()) {
			quitButton.update();
			retryButton.update();
			resumeButton.update();
		} else if (isTutorial()) {
			// In the tutorial the ball uses slide instead of update, and no edge or monster
			// collision is checked.
			player.slide(delta);
			
			for (i = 0; i < activeMonsters.size(); i++) {
				monster = (Tile)activeMonsters.get(i);
				monster.update(delta);
			}
			
			if (!cursor.visible) {
				if (player.position.a(cursor.bounds)) {
					if (activeMonsters.size() < 35) {
						// The first three pickups spawn monsters at fixed cells, and step 0 also
						// places an Explosion bonus at column 5, row 2; other steps fall back to
						// spawnMonster.
						if (tutorialStep == 0) {
							spawnMonsterAt(8, 2);
							spawnBonusAt(5, 2);
						} else if (tutorialStep == 1) {
							spawnMonsterAt(0, 8);
						} else if (tutorialStep == 2) {
							spawnMonsterAt(1, 3);
						} else {
							spawnMonster();
						}
					}
					
					addScore(1);
					cursor.show();
					// Stopping the ball after each pickup ends that tutorial step's movement;
					// unlike Running, a pickup here always scores 1.
					player.moving = false;
					
					Assets.coinSound.a(0.3f, MathUtils.a(0.8f, 1.2f), 0);
				}
			}
			
			// Bonus handling repeats the Running branch, so changes to bonus effects must be made
			// in both places.
			for (i = 0; i < activeBonuses.size(); i++) {
				bonus = (PowerUp)activeBonuses.get(i);
				
				if (bonus.bounds.a(player.position)) {
					bonus.collect();
					
					if (bonus.isExplosion()) {
						Assets.explosionSound.a(0.9f);
						
						// Destroy every monster in the 3x3 area around the bonus
						for (lRow = -1; lRow <= 1; lRow++) {
							for (lCol = -1; lCol <= 1; lCol++) {
								iterator = activeMonsters.iterator();
								
								while (iterator.hasNext()) {
									monster = (Tile)iterator.next();
									
									if (monster.row == (bonus.row + lRow) && monster.column == (bonus.column + lCol)) {
										monster.destroy();
									}
								}
							}
						}
					} else if (bonus.isDoubleCoins()) {
						player.doubleCoins = true;
						player.doubleCoinsTime = 0.0f;
					} else if (bonus.isDestruction()) {
						player.shielded = true;
						player.shakeTime = 0;
						Tween.to(visibleAlpha, 1, 0.6f).target(0.6f).ease(Quad.IN).start(tweens);
					}
				}
			}
		}
	}
	
	/**
	 * Example: with score 5 and coins 40, addScore(2) makes them 7 and 42, and adds 2 to
	 * pointsSinceBonus. Coins are stored on every call, but savePreferences is not called here.
	 */
	public void addScore(int increment) {
		score += increment;
		coins += increment;
		pointsSinceBonus += increment;
		scoreText = "" + score;
		coinsText = "" + coins;
		Assets.setCoins(coins);

		coinsLabel.a(Assets.fontLarge, "" + coins);
		scoreLabel.a(Assets.fontLarge, "Score: " + score);
		
		// Half of what remains of virtualHeight after scoreLabel.b_3 becomes the label's x offset;
		// it is recomputed whenever the score text changes.
		scoreOffsetX = (GameScreen.virtualHeight - scoreLabel.b_3) / 2.0f;
	}
	
	/**
	 * Does nothing when the target cell is occupied. Otherwise the cursor's old cell is freed, the
	 * new one is claimed, and the cursor is hidden there so it becomes collectable.
	 */
	public void moveCursorTo(int col, int row) {
		if (!grid[row][col].occupied) {
			grid[cursor.row][cursor.column].occupied = false;
			grid[row][col].occupied = true;
			cursor.moveTo(grid[row][col].centerX, grid[row][col].centerY, col, row);
			cursor.hide();
		}
	}
	
	public void setState(GameState state) {
		this.state = state;
	}
	
	// True when the two points are more than 180 units apart
	public boolean isFarFrom(float cx1, float cy1, float cx2, float cy2) {
		// The test is strict: points (0, 0) and (108, 144) are exactly 180 apart, so they do not
		// count as far.
		return Math.sqrt((cx2 - cx1) * (cx2 - cx1) + (cy2 - cy1) * (cy2 - cy1)) > 180.0f;
	}

	/**
	 * Finds a free cell that is not the cursor's and is more than 180 units from the ball, claims
	 * it, and fills it from the pool before building a new Tile.
	 */
	public Tile spawnMonster() {
		int col;
		int row;
		Hitbox cell;
		
		while (true) {
			col = MathUtils.a(grid[0].length - 1);
			row = MathUtils.a(grid.length - 1);
			
			cell = grid[row][col];
										
			// The loop exits only when a cell passes all three tests, so a grid with no such cell
			// would keep it running; update caps active monsters at 35.
			if (!cell.occupied && !(cursor.column == col && cursor.row == row) && 
				isFarFrom(cell.centerX, cell.centerY, player.position.a, player.position.b)) {
				break;
			}
		}
		
		cell.occupied = true;
		
		Tile monster;
		
		// Pooled monsters are reset to the new cell, so their tweened state from earlier use is
		// overwritten.
		if (monsterPool.size() > 0) {
			// Reuse existing monster
			monster = (Tile)monsterPool.get(0);
			monsterPool.remove(0);
			monster.reset(cell.x, cell.y, col, row);
		} else {
			// Spawn new monster
			monster = new Tile(cell.x, cell.y, col, row, cellSize, this);
		}
		
		activeMonsters.add(monster);
		return monster;
	}
	
	/**
	 * Claims the given cell without checking it, so callers must pass an in-range cell that is
	 * free.
	 */
	public Tile spawnMonsterAt(int col, int row) {
		Hitbox cell = grid[row][col];
		cell.occupied = true;
		
		Tile monster;
		
		if (monsterPool.size() > 0) {
			// Reuse existing monster
			monster = (Tile)monsterPool.get(0);
			monsterPool.remove(0);
			monster.reset(cell.x, cell.y, col, row);
		} else {
			// Spawn new monster
			monster = new Tile(cell.x, cell.y, col, row, cellSize, this);
		}
		
		activeMonsters.add(monster);
		return monster;
	}

	/**
	 * Steps 0, 1 and 2 launch the ball only for directions 3, 1 and 4. Step 3 accepts any
	 * direction, starts the Running state and releases the tutorial's hand images.
	 */
	public void handleTutorialTap(int direction) {
		if (!player.moving) {
			if (tutorialStep == 0) {
				if (tutorialWaiting && direction == 3) {
					player.launch(3);
					tutorialWaiting = false;
				}
			} else if (tutorialWaiting && tutorialStep == 1) {
				if (direction == 1) {
					player.launch(1);
					tutorialWaiting = false;
				}
			} else if (tutorialWaiting && tutorialStep == 2) {
				if (direction == 4) {
					player.launch(4);
					tutorialWaiting = false;
				}
			} else if (tutorialWaiting && tutorialStep == 3) {
				// This branch ends the tutorial, so the ball's first launch here is also the first
				// move of a normal game.
				player.launch(direction);
				tutorialWaiting = false;
				state = GameState.Running;
				sprites = null;
				
				// The atlas's c() is called before the field is nulled, and the hand fields are
				// cleared with it; later code must not read them once the tutorial is over.
				Assets.hand = null;
				Assets.handLeft = null;
				Assets.handRight = null;
				Assets.handTop = null;
				Assets.directionsAtlas.c();
				Assets.directionsAtlas = null;
			}
		}
	}
	
	/**
	 * Recycles every monster first, freeing their cells, so the cursor move and the seven fixed
	 * spawns find those cells free.
	 */
	public void startTutorial() {
		state = GameState.Tutorial;
		player.stop();
		recycleMonsters();
		// moveCursorTo silently does nothing if column 1, row 4 is occupied, which the earlier
		// recycle rules out.
		moveCursorTo(1, 4);
		spawnMonsterAt(2, 0);
		spawnMonsterAt(7, 0);
		spawnMonsterAt(0, 1);
		spawnMonsterAt(6, 2);
		spawnMonsterAt(8, 5);
		spawnMonsterAt(5, 7);
		spawnMonsterAt(3, 8);
		tutorialWaiting = true;
		tutorialEnabled = false;
	}
	
	/**
	 * Shrinks the four start-menu items together over 0.6 s, then runs ResetListener once the
	 * whole parallel timeline ends.
	 */
	public void fadeOutBoard() {
		Timeline.createParallel()
			.push(Tween.to(coinPanel, 0, 0.6f).target(0.0f).ease(Back.IN))
			.push(Tween.to(leftBadge, 0, 0.6f).target(0.0f).ease(Back.IN))
			.push(Tween.to(rightBadge, 0, 0.6f).target(0.0f).ease(Back.IN))
			.push(Tween.to(dailyPanel, 0, 0.6f).target(0.0f).ease(Back.IN))
			.setCallback(new ResetListener(this))
		.start(tweens);
	}
	
	/**
	 * Resets the score but keeps coins, clears the grid, and animates the old monsters and bonuses
	 * away.
	 */
	public void startGame() {
		state = GameState.Running;
		pointsSinceBonus = 0;
		player.reset();
		player.stop();
		
		int row;
		int col;
		
		// Every cell is freed, including the cursor's and those under monsters still in
		// activeMonsters.
		for (row = 0; row < grid.length; row++) {
			for (col = 0; col < grid[0].length; col++) {
				grid[row][col].occupied = false;
			}
		}
		
		score = 0;
		scoreText = "" + score;
		scoreLabel.a(Assets.fontLarge, "Score: " + score);
		scoreOffsetX = (GameScreen.virtualHeight - scoreLabel.b_3) / 2.0f;
		cursor.show();
		
		// Each monster and bonus gets its own 0.4 s tween in one parallel timeline, so an empty
		// board gives an empty timeline.
		Timeline timeline = Timeline.createParallel();
		Iterator iterator = activeMonsters.iterator();
		Tile monster;
		
		while (iterator.hasNext()) {
			monster = (Tile)iterator.next();
			timeline.push(Tween.to(monster, 6, 0.4f).target(0.0f).ease(Back.IN));
		}
		
		PowerUp powerUp;
		iterator = activeBonuses.iterator();
		
		while (iterator.hasNext()) {
			powerUp = (PowerUp)iterator.next();
			timeline.push(Tween.to(powerUp, 1, 0.4f).target(0.0f).ease(Back.IN));
		}
		
		// QueueFlushListener runs after all the shrink tweens have finished.
		timeline.setCallback(new QueueFlushListener(this));
		timeline.start(tweens);
	}
	
	/**
	 * revived and the continue flag are set before the coin check, so they change even when the
	 * revive is refused.
	 */
	public void revive() {
		revived = true;
		Assets.setPressedContinue(true);
		
		// A revive costs 30 coins: 45 leaves 15, while 29 leaves the balance and state unchanged.
		if (coins >= 30) {
			coins -= 30;
			Assets.setCoins(coins);
			coinsText = "" + coins;
			Assets.setCoins(coins);
			coinsLabel.a(Assets.fontLarge, "" + coins);
			pointsSinceBonus = 0;
			state = GameState.Running;
			
			Iterator iterator = activeMonsters.iterator();
			Tile monster;
			boolean contains = false;
			
			// Stops at the first active monster whose bounds meet the ball's hitBox.
			while (iterator.hasNext()) {
				monster = (Tile)iterator.next();
				
				if (player.hitBox.a(monster.bounds)) {
					contains = true;
					break;
				}
			}
			
			// The ball is moved only if it still overlaps some monster and a hit monster was
			// recorded; that monster is destroyed, freeing its cell for the ball.
			if (contains) {
				if (hitMonster != null) {
					player.setPosition(hitMonster.x + 38, hitMonster.y + 38);
					hitMonster.destroy();
				}
			}
			
			// The ball is made active and stopped, so play resumes only on its next launch.
			player.active = true;
			player.stop();
		}
	}
	
	/**
	 * Switches to Ended, records a new best score, and animates the end screen in. It then moves
	 * on to the rate dialog, the daily bonus or an interstitial ad.
	 */
	public void endGame() {
		state = GameState.Ended;
		Assets.bubbleSound.a(0.2f);
		
		// A balance of exactly zero becomes 30 here before preferences are saved.
		if (coins == 0) {
			coins = 30;
		}
		
		// Only a strictly higher score is stored and submitted; equalling the best changes
		// nothing.
		if (score > bestScore) {
			Assets.setHighScore(score);
			bestScore = score;			
			BalleGame.platform.submitScore(bestScore);
		}
		
		Assets.savePreferences();
		bestText = "Best: " + bestScore;
		
		// The end-screen items start at scale 0, and the sequence below brings them in.
		titleBanner.scale = 0.0f;
		playButton.scale = 0.0f;
		shopButton.scale = 0.0f;
		rateButton.scale = 0.0f;
		leftIcon.scale = 0.0f;
		rightIcon.scale = 0.0f;
		
		endScoreLabel.a(Assets.fontLarge, "" + score);
		coinsLabel.a(Assets.fontLarge, "" + coins);
		endBestLabel.a(Assets.fontLarge, "Best: " + bestScore);
		replayAlpha.value = 0.0f;
		continueAlpha.value = 0.0f;
		shareAlpha.value = 0.0f;
		
		// Banner, three alpha fades and three buttons run one after another at 0.4 s each, then
		// the two icons appear together, for 3.2 s in total.
		Timeline.createSequence().push(Tween.to(titleBanner, 0, 0.4f).target(1).ease(Back.OUT))
		.push(Tween.to(replayAlpha, 1, 0.4f).target(1).ease(Quad.OUT))
		.push(Tween.to(shareAlpha, 1, 0.4f).target(1).ease(Quad.OUT))
		.push(Tween.to(continueAlpha, 1, 0.4f).target(1).ease(Quad.OUT).setCallback(eventListener))
		.push(Tween.to(playButton, 0, 0.4f).target(1).ease(Back.OUT).setCallback(eventListener))
		.push(Tween.to(shopButton, 0, 0.4f).target(1).ease(Back.OUT).setCallback(eventListener))
		.push(Tween.to(rateButton, 0, 0.4f).target(1).ease(Back.OUT).setCallback(eventListener))
		.beginParallel()
		.push(Tween.to(leftIcon, 0, 0.4f).target(1).ease(Back.OUT))
		.push(Tween.to(rightIcon, 0, 0.4f).target(1).ease(Back.OUT))
		.end()
		.start(tweens);
		
		// The rate dialog needs a revive earlier in the session, a score above 20 and the stored
		// flag. Otherwise the daily bonus takes priority over the interstitial.
		if (revived && score > 20 && Assets.shouldShowRateDialog()) {
			showRateDialog();
		} else {			
			if (Assets.checkDailyBonus()) {
				state = GameState.DailyBonus;
			} else {
				BalleGame.platform.showInterstitialAd();
			}
		}
	}
	
	/**
	 * Opens the rating flow, clears the rate-dialog flag and adds 100 coins, e.g. 15 becomes 115,
	 * then saves preferences.
	 */
	public void grantCoinsReward() {
		BalleGame.platform.rateApp();
		Assets.setShowRateDialog(false);
		state = GameState.Ended;
		coins += 100;
		Assets.setCoins(coins);
		coinsText = "" + coins;
		coinsLabel.a(Assets.fontLarge, "" + coins);
		Assets.savePreferences();
	}
	
	/**
	 * Clears the flag like grantCoinsReward but grants no coins.
	 */
	public void skipRateDialog() {
		Assets.setShowRateDialog(false);
		state = GameState.Ended;
	}
	
	public void setEnded() {
		this.state = GameState.Ended;
	}
	
	/**
	 * Adds 40 coins and saves, returning to the Ended state.
	 */
	public void grantFortyCoins() {
		state = GameState.Ended;
		coins += 40;
		Assets.setCoins(coins);
		coinsText = "" + coins;
		coinsLabel.a(Assets.fontLarge, "" + coins);
		Assets.savePreferences();
	}
	
	/**
	 * Each predicate compares state with one GameState value, so at most one of them is true at a
	 * time.
	 */
	public boolean isStartMenu() {
		return state == GameState.StartMenu;
	}
	
	public boolean isRunning() {
		return state == GameState.Running;
	}
	
	public boolean isTutorial() {
		return state == GameState.Tutorial;
	}
	
	public boolean isPaused() {
		return state == GameState.Paused;
	}
	
	public boolean isEnded() {
		return state == GameState.Ended;
	}
	
	public boolean isDailyBonus() {
		return state == GameState.DailyBonus;
	}
	
	public boolean isRateDialog() {
		return state == GameState.RateDialog;
	}
	
	/**
	 * Captures a screenshot sized from Gdx.b, keeps it in screenshot, and passes it with the
	 * current score to the platform.
	 */
	public void shareScore() {
		screenshot = ScreenshotUtil.captureScreen(0, 0, Gdx.b.a(), Gdx.b.b(), false);
		BalleGame.platform.shareImage(score, screenshot);
	}
	
	/**
	 * Passes only the current score to the platform, with no image.
	 */
	public void saveScore() {
		BalleGame.platform.shareScore(score);
	}
}
