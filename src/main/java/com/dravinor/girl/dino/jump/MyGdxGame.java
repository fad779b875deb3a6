/*
 * Runs an endless side-scrolling runner on libGDX: each render call blends the day or night gray
 * levels, draws the world, the score and any menu, then moves every object and spawns new ground,
 * obstacles, clouds and stars while the status is Runnning, and finally reads touch or space
 * input. Obstacle hits call collapse, which saves records and unlocks through savePrefs. pause
 * writes the live scene into the "Score" preferences and resume rebuilds it from the same keys, so
 * the two must keep their key names in step. The preferences screen changes the dino's accessory
 * and hero, the bird and cactus types, and the sound flag, and persists each choice at once.
 */
package com.dravinor.girl.dino.jump;

import android.util.DisplayMetrics;

import com.dravinor.girl.dino.jump.objects.Bird;
import com.dravinor.girl.dino.jump.objects.Cactus;
import com.dravinor.girl.dino.jump.objects.Cloud;
import com.dravinor.girl.dino.jump.objects.Dino;
import com.dravinor.girl.dino.jump.objects.Moon;
import com.dravinor.girl.dino.jump.objects.Path;
import com.dravinor.girl.dino.jump.objects.Star;
import com.dravinor.girl.dino.jump.tools.SoundManager;
import com.dravinor.girl.dino.jump.tools.TextureManager;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.evnelia.color.pixel.digit.utils.DensityUtils;
import com.evnelia.color.pixel.digit.utils.ReflectUtils;

import java.util.Calendar;
import java.util.Iterator;

/**
 * Status moves NewGame to Runnning on a touch, Runnning to Collapse on a hit, Collapse back to
 * NewGame through the restart button, Runnning to Pause in pause(), and Pause back to Runnning on
 * a touch; the top-left corner toggles Preferences from any status other than Runnning.
 */
public class MyGdxGame extends ApplicationAdapter implements ApplicationListener {

    /**
     * Ratio of the world width to the 800-unit design width; every x position is multiplied by it.
     * On a 1920x1080 display the world is 480/1080*1920 ≈ 853.3 wide, so scaleX ≈ 1.067.
     */
    private float scaleX = 1;

    /**
     * Base speed passed to moveLeft together with the frame delta; render raises currentSpeed from
     * it as the score grows.
     */
    private final int startSpeed = 375;
    public GameStatus gameStatus;
    /**
     * Status to return to when the preferences screen closes; a hero change is applied to the
     * sprite at once only when this is NewGame.
     */
    private GameStatus prevStatus = GameStatus.NewGame;

    /**
     * Shared by every checkClickTime caller, so toggling the preferences screen and toggling sound
     * share one 300 ms window.
     */
    private boolean alreadyClick = false;
    private long clickTime;

    //resolution
    private OrthographicCamera camera;
    private BitmapFont font;
    private SpriteBatch batch;

    //objects
    private Dino dino;
    /**
     * Ground segments are 240 units apart; these lists grow as segments are added and shrink once
     * an object passes x = -500.
     */
    private Array<Path> pathList;
    private Array<Cactus> cactusList;
    private Array<Bird> birdList;
    private Array<Cloud> cloudList;
    private Array<Star> starList;

    //vars
    private float rgbBackground;
    /**
     * Gray levels from 0 to 255 handed to swapColor on each sprite, so one value tints a whole
     * group; render blends them between the day and night constants.
     */
    private float rgbMain;
    private float rgbCloud;
    private float rgbStar;
    private float rgbMoon;

    /**
     * Grows by 10 per second of running time; it is truncated to int for display, night timing and
     * sound cues.
     */
    private float score;
    private int hiScore;
    /**
     * Last whole score that played the score sound, so each hundred sounds only once even though
     * the score stays on it for several frames.
     */
    private int scoreTmp;

    /**
     * Set in create for months 11 and 0 (December and January in Calendar's zero-based months);
     * picks the hat instead of the mask for the third accessory.
     */
    public boolean isWinter;

    //touch handlers
    private float partScreenX;
    /**
     * Touch position as a fraction of the window, 0 at the left and top, so the hit tests below
     * work at any resolution.
     */
    private float partScreenY;

    private Sprite spriteRestart;
    private Sprite ads;
    private Sprite bench;
    private Sprite cup;
    private Sprite green;
    private Sprite green80;

    //preferences
    private final int prefColumn1x = 100;
    private final int prefColumn2x = 200;
    private final int prefColumn3x = 300;
    private final int prefColumn4x = 400;
    private final int prefColumn6x = 650;
    private final int prefRow1y = 280;
    private final int prefRow2y = 180;
    private final int prefRow3y = 80;
    /**
     * Layout of the preferences grid in design units: x columns are multiplied by scaleX, y rows
     * count up from the bottom of the 480-high world, and each icon is 80 units square.
     */
    private final int prefIconSize = 80;
    /**
     * Selected row per column, 0 for the top row, 1 for the middle and 2 for the bottom; stored
     * under keys "prefState1" to "prefState4".
     */
    private int prefState1 = 0;
    private int prefState2 = 0;
    private int prefState3 = 0;
    private int prefState4 = 0;

    /**
     * Middle-row unlocks, set by savePrefs the first time a saved score passes the column's
     * threshold in pref1th1..pref4th1.
     */
    private boolean pref1unlock1 = false;
    private boolean pref2unlock1 = false;
    private boolean pref3unlock1 = false;
    private boolean pref4unlock1 = false;

    /**
     * Bottom-row unlocks, set by savePrefs once the column's threshold has been passed in at least
     * pref1th2 saves.
     */
    private boolean pref1unlock2 = false;
    private boolean pref2unlock2 = false;
    private boolean pref3unlock2 = false;
    private boolean pref4unlock2 = false;

    private Sprite glassIcon;
    private Sprite faceIcon;
    private Sprite pteroIcon;
    private Sprite nyanIcon;
    private Sprite catIcon;
    private Sprite pirIcon;

    private Sprite hatIcon;
    private Sprite maskIcon;
    private Sprite flappyIcon;
    private Sprite cactusIcon;
    private Sprite dinoIcon;
    private Sprite ghostIcon;
    private Sprite pepeIcon;

    private Sprite score500;
    private Sprite score1100;
    private Sprite score1300;
    private Sprite score1500;

    private Sprite score500x10;
    private Sprite score1100x10;
    private Sprite score1300x10;
    private Sprite score1500x10;

    private boolean prefSound = true;
    private Sprite soundIcon;
    private Sprite soundIconOff;

    private Sprite gpgButtonGreen;
    private Sprite gpgButtonGray;

    /**
     * Types handed to each new Bird and Cactus, so a change in preferences affects only objects
     * spawned afterwards.
     */
    private Bird.WHOIS bird = Bird.WHOIS.PTERO;
    private Cactus.TYPE cactus = Cactus.TYPE.STANDART;

    /**
     * Below birdStartScore only cacti spawn; each prefNth1 is the score that unlocks the middle
     * row of column N.
     */
    private int birdStartScore = 300;
    private int pref1th1 = 500;
    private int pref2th1 = 1100;
    private int pref3th1 = 1300;
    private int pref4th1 = 1500;

    /**
     * Save count used by all four columns for the bottom-row unlock, not only column 1.
     */
    private int pref1th2 = 10;

    /**
     * Once a saved score exceeds adsBorderScore, savePrefs clears firstTime and stores false under
     * "firstTime".
     */
    private int adsBorderScore = 100;
    private boolean firstTime = false;

    //Preferences
    private Preferences prefs;

    //sounds
    private Sound touchSound;
    private Sound hitSound;
    private Sound scoreSound;

    //night colors vars
    private int rgbConstCloudDay = 218;
    /**
     * The night values are where the blend lands after 100 steps: 218 - 100*1.81 = 37 for clouds
     * and 83 + 100*0.89 = 172 for the main color.
     */
    private int rgbConstCloudNight = 37;
    private int rgbConstMainDay = 83;
    private int rgbConstMainNight = 172;
    private int rgbConstMoon = 36;
    private int rgbConstStar = 69;

    /**
     * Night starts whenever the whole score is a multiple of 450 and lasts until
     * durationNightCount reaches 150, which runs at the same rate as the score, so roughly 150
     * score points.
     */
    private int startNight = 450;
    private int durationNight = 150;
    private float durationNightCount = 0f;
    /**
     * invertCount gains freqReload (0.02) each frame of a blend and the blend ends when its int
     * part equals invertTime, so a blend takes about 100 frames whatever the frame rate.
     */
    private float invertTime = 2f;
    private float invertCount = 0.0f;
    private float freqReload = 0.02f;

    //night invert vars
    private boolean isNight = false;
    private boolean isSwappingColor = false;
    /**
     * Each step times about 100 frames spans day to night: 2.55*100 = 255 takes the background
     * from white to black, and 1.86*100 takes stars from 255 to 69.
     */
    private float rgbBackgroundStep = 2.55f;
    private float rgbCloudStep = 1.81f;
    private float rgbMainStep = 0.89f;
    private float rgbStarStep = 1.86f;
    private float rgbMoonStep = 2.19f;

    private Moon moon;

    /**
     * Recomputed each running frame as startSpeed*(1 + score/1500); for example, score 300 gives
     * 375*1.2 = 450.
     */
    private int currentSpeed = 0;

    /**
     * Returns true for the first click, then only when more than 300 ms have passed since the last
     * accepted one; touch is polled every frame, so without this a held finger would toggle many
     * times.
     */
    private boolean checkClickTime() {
        if (alreadyClick) {
            long deltaTime = System.currentTimeMillis() - clickTime;
            if (deltaTime > 300) {
                clickTime = System.currentTimeMillis();
                return true;
            }
        } else {
            clickTime = System.currentTimeMillis();
            alreadyClick = true;
            return true;
        }
        return false;
    }

    /**
     * Ends a run: clears "gamePause" before savePrefs flushes so a later create does not restore
     * the crashed run, then asks ReflectUtils for an interstitial ad.
     */
    public void collapse() {
        if (prefSound)
            hitSound.play();
        gameStatus = GameStatus.Collapse;
        prefs.putBoolean("gamePause", false);
        savePrefs();
        ReflectUtils.showInterAD();
    }

    /**
     * Drops obstacles and returns to NewGame without calling startGame, so score, ground, clouds
     * and stars carry over into the next run.
     */
    public void continueGameAfterAd() {
        cactusList = new Array<Cactus>();
        birdList = new Array<Bird>();
        gameStatus = GameStatus.NewGame;
    }

    @Override
    public void create() {
        // The world is 480 high and as wide as the display's aspect allows; scaleX is that width
        // over 800.
        DisplayMetrics metrics = DensityUtils.getDisplayMetrics();

        int realScreenX = metrics.widthPixels;
        int realScreenY = metrics.heightPixels;
        int needScreenY = 480;
        scaleX = (float) needScreenY / realScreenY * realScreenX;
        scaleX = scaleX / 800f;

        try {
            // Any failure reading the calendar falls back to the non-winter set.
            Calendar c = Calendar.getInstance();
            int month = c.get(Calendar.MONTH);
            if (month == 11 || month == 0)
                isWinter = true;
            else
                isWinter = false;
        } catch (Exception e) {
            isWinter = false;
        }


        batch = new SpriteBatch();
        TextureManager.create();

        // Restart button at x = 365*scaleX, y = 190 to 254 from the bottom; the touch test in
        // render checks the matching fractions 355/800 to 445/800 and 220/480 to 320/480 from the
        // top.
        spriteRestart = new Sprite(TextureManager.pack, 2, 2, 72, 64);
        spriteRestart.setPosition(365 * scaleX, 190);

        SoundManager.create();
        touchSound = SoundManager.touch;
        hitSound = SoundManager.hit;
        scoreSound = SoundManager.score;

        ads = new Sprite(TextureManager.ads, 0, 0, 70, 70);
        ads.setPosition(365 * scaleX, 300);

        bench = new Sprite(TextureManager.bench, 0, 0, 64, 64);
        // Bench icon sits in the top-left corner, the same area whose touch opens or closes
        // preferences.
        bench.setPosition(8 * scaleX, 480 - 64 - 5);

        green = new Sprite(TextureManager.green, 6, 6, 68, 68);
        green80 = new Sprite(TextureManager.green, 0, 0, 84, 84);
        green.setPosition(6 * scaleX, 480 - 64 - 5 - 2);

        glassIcon = new Sprite(TextureManager.glassIcon, 0, 0, 80, 80);
        faceIcon = new Sprite(TextureManager.faceIcon, 0, 0, 80, 80);
        pteroIcon = new Sprite(TextureManager.pteroIcon, 0, 0, 80, 80);
        nyanIcon = new Sprite(TextureManager.nyanIcon, 0, 0, 80, 80);
        catIcon = new Sprite(TextureManager.catIcon, 0, 0, 80, 80);
        pirIcon = new Sprite(TextureManager.pirIcon, 0, 0, 80, 80);

        hatIcon = new Sprite(TextureManager.hatIcon, 0, 0, 80, 80);
        maskIcon = new Sprite(TextureManager.maskIcon, 0, 0, 80, 80);
        flappyIcon = new Sprite(TextureManager.flappyIcon, 0, 0, 80, 80);
        cactusIcon = new Sprite(TextureManager.cactusIcon, 0, 0, 80, 80);
        dinoIcon = new Sprite(TextureManager.dinoIcon, 0, 0, 80, 80);
        ghostIcon = new Sprite(TextureManager.ghostIcon, 0, 0, 80, 80);
        pepeIcon = new Sprite(TextureManager.pepeIcon, 0, 0, 80, 80);

        soundIcon = new Sprite(TextureManager.soundIcon, 0, 0, 80, 80);
        soundIconOff = new Sprite(TextureManager.soundIconOff, 0, 0, 80, 80);

        score500 = new Sprite(TextureManager.score500, 0, 0, 80, 80);
        score1100 = new Sprite(TextureManager.score1100, 0, 0, 80, 80);
        score1300 = new Sprite(TextureManager.score1300, 0, 0, 80, 80);
        score1500 = new Sprite(TextureManager.score1500, 0, 0, 80, 80);

        score500x10 = new Sprite(TextureManager.score500x10, 0, 0, 80, 80);
        score1100x10 = new Sprite(TextureManager.score1100x10, 0, 0, 80, 80);
        score1300x10 = new Sprite(TextureManager.score1300x10, 0, 0, 80, 80);
        score1500x10 = new Sprite(TextureManager.score1500x10, 0, 0, 80, 80);

        gpgButtonGreen = new Sprite(TextureManager.gpgButtonGreen, 0, 0, 80, 80);
        gpgButtonGray = new Sprite(TextureManager.gpgButtonGray, 0, 0, 80, 80);

        cup = new Sprite(TextureManager.cup, 0, 0, 64, 64);
        cup.setPosition(80 * scaleX, 480 - 64 - 5);

        camera = new OrthographicCamera();
        // Viewport width 800*scaleX by 480, so a design x of N*scaleX always falls at N/800 of the
        // screen width.
        camera.setToOrtho(false, (float) needScreenY / realScreenY * realScreenX, needScreenY);

        dino = new Dino();
        dino.setPosition(200 * scaleX, 100);

        // Restores records, unlocks, sound and the four selections; hiScore falls back to 0 on
        // first launch.
        prefs = Gdx.app.getPreferences("Score");
        hiScore = prefs.getInteger("hiScore");
        firstTime = prefs.getBoolean("firstTime", true);
        pref1unlock1 = prefs.getBoolean("pref1unlock1", false);
        pref2unlock1 = prefs.getBoolean("pref2unlock1", false);
        pref3unlock1 = prefs.getBoolean("pref3unlock1", false);
        pref4unlock1 = prefs.getBoolean("pref4unlock1", false);
        pref1unlock2 = prefs.getBoolean("pref1unlock2", false);
        pref2unlock2 = prefs.getBoolean("pref2unlock2", false);
        pref3unlock2 = prefs.getBoolean("pref3unlock2", false);
        pref4unlock2 = prefs.getBoolean("pref4unlock2", false);

        prefSound = prefs.getBoolean("prefSound", true);

        prefState1 = prefs.getInteger("prefState1", 0);
        switch (prefState1) {
            case 1:
                dino.setAccessory(Dino.ACCESSORY.GLASS);
                break;
            case 2:
                if (isWinter) {
                    dino.setAccessory(Dino.ACCESSORY.HAT);
                } else {
                    dino.setAccessory(Dino.ACCESSORY.MASK);
                }
                break;
            default:
                dino.setAccessory(Dino.ACCESSORY.NONE);
                break;
        }

        prefState2 = prefs.getInteger("prefState2", 0);
        switch (prefState2) {
            case 1:
                bird = Bird.WHOIS.NYAN;
                break;
            case 2:
                bird = Bird.WHOIS.FLAPPY;
                break;
            default:
                // With the mask selected outside winter and the default bird, the VIRUS bird is
                // used instead of PTERO.
                if (prefState1 == 2 && !isWinter) {
                    bird = Bird.WHOIS.VIRUS;
                } else {
                    bird = Bird.WHOIS.PTERO;
                }
                break;
        }

        prefState3 = prefs.getInteger("prefState3", 0);
        switch (prefState3) {
            case 1:
                cactus = Cactus.TYPE.MARIO;
                break;
            case 2:
                cactus = Cactus.TYPE.MEMES;
                break;
            default:
                cactus = Cactus.TYPE.STANDART;
                break;
        }

        prefState4 = prefs.getInteger("prefState4", 0);
        switch (prefState4) {
            case 1:
                dino.whois = Dino.WHOIS.CAT;
                break;
            case 2:
                dino.whois = Dino.WHOIS.PEPE;
                break;
            default:
                dino.whois = Dino.WHOIS.DINO;
                break;
        }

        font = new BitmapFont(Gdx.files.internal("font.fnt"));
        currentSpeed = startSpeed;
        gameStatus = GameStatus.NewGame;
        // startGame needs dino, created above, and must run before resume so that moon and the
        // lists exist when a paused run is restored over them.
        startGame();

        if (prefs.getBoolean("gamePause")) {
            this.resume();
        }

    }

    //dispose resources
    @Override
    public void dispose() {
        TextureManager.dispose();
        SoundManager.dispose();
        batch.dispose();
        font.dispose();
    }

    //when appl hide
    @Override
    public void pause() {
        // Only a running game is snapshotted; status becomes Pause so the next touch resumes it
        // instead of starting over.
        if (gameStatus == GameStatus.Runnning) {
            prefs.putBoolean("gamePause", true);
            gameStatus = GameStatus.Pause;
            // Each list is written as a size plus one indexed key per element; resume reads the
            // same keys in the same order.
            prefs.putInteger("pathSize", pathList.size);
            for (int i = 0; i < pathList.size; i++)
                prefs.putFloat("path" + i, pathList.get(i).getX());
            prefs.putInteger("cactusSize", cactusList.size);
            for (int i = 0; i < cactusList.size; i++) {
                prefs.putFloat("cactusX" + i, cactusList.get(i).getX());
                prefs.putInteger("cactusType" + i, cactusList.get(i).type);
            }
            prefs.putInteger("birdSize", birdList.size);
            for (int i = 0; i < birdList.size; i++) {
                prefs.putFloat("birdX" + i, birdList.get(i).getX());
                prefs.putFloat("birdY" + i, birdList.get(i).getY());
            }
            prefs.putFloat("score", score);
            prefs.putFloat("dinoX", dino.getX());
            prefs.putFloat("dinoY", dino.getY());
            prefs.putBoolean("isNight", isNight);
            prefs.putFloat("durationNightCount", durationNightCount);
            prefs.putInteger("moonType", moon.getMoonType());
            prefs.putFloat("moonX", moon.getX());
            prefs.putInteger("starSize", starList.size);
            for (int i = 0; i < starList.size; i++) {
                prefs.putFloat("starX" + i, starList.get(i).getX());
                prefs.putFloat("starY" + i, starList.get(i).getY());
            }
        }

        // After a crash only the score and dino position are kept; "gamePause" was already cleared
        // by collapse.
        if (gameStatus == GameStatus.Collapse) {
            prefs.putFloat("score", score);
            prefs.putFloat("dinoX", dino.getX());
            prefs.putFloat("dinoY", dino.getY());
        }

        // Also flushes, so everything written above reaches storage.
        savePrefs();

    }

    //game loop
    @Override
    public void render() {

        // True on every frame while the whole score sits on 450, 900 and so on; score > 1 keeps 0
        // from starting a night.
        int curScore = (int) score;
        if (curScore % startNight == 0 && score > 1) {
            isSwappingColor = true;
            isNight = true;
        }

        if (isNight && gameStatus == GameStatus.Runnning) {
            // Counts at the score's rate and only while running, so a pause or crash freezes the
            // night.
            durationNightCount += Gdx.graphics.getDeltaTime() * 10;
            // A frame longer than 0.1 s adds more than 1, so the counter may pass 150 without
            // equalling it; the night ends once it is reached.
            if ((int) durationNightCount >= durationNight) {
                durationNightCount = 0;
                if (gameStatus != GameStatus.Collapse) {
                    isNight = false;
                    isSwappingColor = true;
                }
            }
        }

        if (isSwappingColor) {

            // The blend finishes once invertCount reaches 2; until then each frame moves every
            // gray level one step toward night or day.
            if (invertTime == (int) invertCount) {
                Gdx.gl.glClearColor(rgbBackground / 255f, rgbBackground / 255f, rgbBackground / 255f, 1);
                invertCount = 0;
                isSwappingColor = false;
            } else {
                if (isNight) {
                    rgbMain += rgbMainStep;
                    rgbBackground -= rgbBackgroundStep;
                    rgbCloud -= rgbCloudStep;
                    rgbStar -= rgbStarStep;
                    rgbMoon -= rgbMoonStep;
                } else {
                    rgbMain -= rgbMainStep;
                    rgbBackground += rgbBackgroundStep;
                    rgbCloud += rgbCloudStep;
                    rgbStar += rgbStarStep;
                    rgbMoon += rgbMoonStep;
                }
            }
            Gdx.gl.glClearColor(rgbBackground / 255f, rgbBackground / 255f, rgbBackground / 255f, 1);
            invertCount += freqReload;
        } else {
            Gdx.gl.glClearColor(rgbBackground / 255f, rgbBackground / 255f, rgbBackground / 255f, 1);
        }

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.setProjectionMatrix(camera.combined);
        batch.begin();

        // The preferences screen hides the whole world so the icon grid stands alone on the
        // background.
        if (gameStatus != GameStatus.Preferences) {
            for (Star star : starList) {
                star.swapColor(rgbStar);
                star.draw(batch);
            }
            moon.swapColor(rgbMoon);
            moon.draw(batch);
            for (Cloud cloud : cloudList) {
                cloud.swapColor(rgbCloud);
                cloud.draw(batch);
            }
            for (Path path : pathList) {
                path.swapColor(rgbMain);
                path.draw(batch);
            }
            for (Cactus cactus : cactusList) {
                cactus.swapColor(rgbMain);
                cactus.draw(batch);
            }
            for (Bird bird : birdList) {
                bird.swapColor(rgbMain);
                bird.draw(batch, gameStatus);
            }
        }

        // Restart and ad buttons take the fixed day or night gray, not the blended value, so they
        // stay visible mid-blend.
        if (gameStatus == GameStatus.Collapse) {

            if (isNight) spriteRestart.setColor(rgbConstMainNight / 255f, rgbConstMainNight / 255f, rgbConstMainNight / 255f, 1);
            else spriteRestart.setColor(rgbConstMainDay / 255f, rgbConstMainDay / 255f, rgbConstMainDay / 255f, 1);

            spriteRestart.draw(batch);
            if (isNight) ads.setColor(rgbConstMainNight / 255f, rgbConstMainNight / 255f, rgbConstMainNight / 255f, 1);
            else ads.setColor(rgbConstMainDay / 255f, rgbConstMainDay / 255f, rgbConstMainDay / 255f, 1);
            ads.draw(batch);
        }

        if (gameStatus != GameStatus.Runnning) {

            if (gameStatus == GameStatus.Preferences) {
                //Selected : accessory
                green.setPosition(6 * scaleX, 480 - 64 - 5 - 2);
                green.draw(batch);
                // One sprite, green80, marks the selected row in every column by being moved and
                // drawn again each time.
                switch (prefState1) {
                    case 1:
                        green80.setPosition(98 * scaleX, prefRow2y - 2);
                        break;
                    case 2:
                        green80.setPosition(98 * scaleX, prefRow3y - 2);
                        break;
                    default:
                        green80.setPosition(98 * scaleX, prefRow1y - 2);
                        break;
                }
                green80.draw(batch);
                //Selected : bird
                switch (prefState2) {
                    case 1:
                        green80.setPosition(198 * scaleX, prefRow2y - 2);
                        break;
                    case 2:
                        green80.setPosition(198 * scaleX, prefRow3y - 2);
                        break;
                    default:
                        green80.setPosition(198 * scaleX, prefRow1y - 2);
                        break;
                }
                green80.draw(batch);
                //Selected : obstacle
                switch (prefState3) {
                    case 1:
                        green80.setPosition(298 * scaleX, prefRow2y - 2);
                        break;
                    case 2:
                        green80.setPosition(298 * scaleX, prefRow3y - 2);
                        break;
                    default:
                        green80.setPosition(298 * scaleX, prefRow1y - 2);
                        break;
                }
                green80.draw(batch);
                //Selected : hero
                switch (prefState4) {
                    case 1:
                        green80.setPosition(398 * scaleX, prefRow2y - 2);
                        break;
                    case 2:
                        green80.setPosition(398 * scaleX, prefRow3y - 2);
                        break;
                    default:
                        green80.setPosition(398 * scaleX, prefRow1y - 2);
                        break;
                }
                green80.draw(batch);
                //sprite accessory
                faceIcon.setPosition(prefColumn1x * scaleX, prefRow1y);
                faceIcon.draw(batch);
                if (pref1unlock1) {
                    glassIcon.setPosition(prefColumn1x * scaleX, prefRow2y);
                    glassIcon.draw(batch);
                } else {
                    score500.setPosition(prefColumn1x * scaleX, prefRow2y);
                    score500.draw(batch);
                }

                //sprite bird
                pteroIcon.setPosition(prefColumn2x * scaleX, prefRow1y);
                pteroIcon.draw(batch);
                if (pref2unlock1) {
                    nyanIcon.setPosition(prefColumn2x * scaleX, prefRow2y);
                    nyanIcon.draw(batch);
                } else {
                    score1100.setPosition(prefColumn2x * scaleX, prefRow2y);
                    score1100.draw(batch);
                }

                //sprite obstacle
                cactusIcon.setPosition(prefColumn3x * scaleX, prefRow1y);
                cactusIcon.draw(batch);
                if (pref3unlock1) {
                    pirIcon.setPosition(prefColumn3x * scaleX, prefRow2y);
                    pirIcon.draw(batch);
                } else {
                    score1300.setPosition(prefColumn3x * scaleX, prefRow2y);
                    score1300.draw(batch);
                }

                //sound
                soundIcon.setPosition(prefColumn6x * scaleX, prefRow1y);
                soundIconOff.setPosition(prefColumn6x * scaleX, prefRow1y);
                if (prefSound) {
                    green80.setPosition((prefColumn6x - 2) * scaleX, prefRow1y - 2);
                    green80.draw(batch);
                    soundIcon.draw(batch);
                } else {
                    soundIconOff.draw(batch);
                }

                //sprite hero
                dinoIcon.setPosition(prefColumn4x * scaleX, prefRow1y);
                dinoIcon.draw(batch);
                if (pref4unlock1) {
                    catIcon.setPosition(prefColumn4x * scaleX, prefRow2y);
                    catIcon.draw(batch);
                } else {
                    score1500.setPosition(prefColumn4x * scaleX, prefRow2y);
                    score1500.draw(batch);
                }

                //sprite accessory, third row
                if (pref1unlock2) {
                    if (isWinter) {
                        hatIcon.setPosition(prefColumn1x * scaleX, prefRow3y);
                        hatIcon.draw(batch);
                    } else {
                        maskIcon.setPosition(prefColumn1x * scaleX, prefRow3y);
                        maskIcon.draw(batch);
                    }
                } else {
                    score500x10.setPosition(prefColumn1x * scaleX, prefRow3y);
                    score500x10.draw(batch);
                }

                //sprite bird, third row
                if (pref2unlock2) {
                    flappyIcon.setPosition(prefColumn2x * scaleX, prefRow3y);
                    flappyIcon.draw(batch);
                } else {
                    score1100x10.setPosition(prefColumn2x * scaleX, prefRow3y);
                    score1100x10.draw(batch);
                }

                //sprite obstacle, third row
                if (pref3unlock2) {
                    ghostIcon.setPosition(prefColumn3x * scaleX, prefRow3y);
                    ghostIcon.draw(batch);
                } else {
                    score1300x10.setPosition(prefColumn3x * scaleX, prefRow3y);
                    score1300x10.draw(batch);
                }

                //pepe
                if (pref4unlock2) {
                    pepeIcon.setPosition(prefColumn4x * scaleX, prefRow3y);
                    pepeIcon.draw(batch);
                } else {
                    score1500x10.setPosition(prefColumn4x * scaleX, prefRow3y);
                    score1500x10.draw(batch);
                }

            }

            bench.draw(batch);
        }

        // Text uses the blended main gray, dark by day and light by night.
        font.setColor((rgbMain) / 255f, (rgbMain) / 255f, (rgbMain) / 255f, 1);

        // Both numbers are zero-padded to six digits, so a high score of 42 shows as 000042.
        font.draw(batch, "HI " + String.format("%06d", hiScore) + "  " + String.format("%06d", (int) score), 500 * scaleX, 430);

        dino.swapColor(rgbMain);
        dino.draw(batch, gameStatus);

        batch.end();

        // Movement, spawning, scoring and speed change only while running; other statuses keep
        // drawing a still scene.
        if (gameStatus == GameStatus.Runnning) {

            dino.update(Gdx.graphics.getDeltaTime());
            // A result other than -1 means the dino overlaps the ground band from y 0 to 100.
            int dinoHits = dino.hits(new Rectangle(0, 0, 800, 100));
            if (dinoHits != -1) {
                dino.action(1, 0, 100);
            }

            for (Path path : pathList) {
                path.moveLeft(Gdx.graphics.getDeltaTime(), currentSpeed);
            }

            for (Cactus cactus : cactusList) {
                cactus.moveLeft(Gdx.graphics.getDeltaTime(), currentSpeed);
                // Cacti collide by their top rectangle and birds by their full rectangle.
                if (dino.hits(cactus.top) != -1) {
                    collapse();
                }
            }

            for (Bird bird : birdList) {
                bird.moveLeft(Gdx.graphics.getDeltaTime(), currentSpeed);
                if (dino.hits(bird.full) != -1) {
                    collapse();
                }
            }

            for (Cloud cloud : cloudList) {
                // Clouds move at half speed, stars at a sixth and the moon at a seventh, which
                // gives the layers depth.
                cloud.moveLeft(Gdx.graphics.getDeltaTime(), currentSpeed / 2);
            }

            for (Star star : starList) {
                star.moveLeft(Gdx.graphics.getDeltaTime(), currentSpeed / 6);
            }


            // The moon moves only during a night after the first one has started.
            if ((int) score > startNight && isNight) {
                moon.moveLeft(Gdx.graphics.getDeltaTime(), currentSpeed / 7);
            }

            // A new segment is added 240 past the last once the last one's x drops below 960, so
            // the ground always reaches past the right edge.
            if (pathList.size != 0 && pathList.get(pathList.size - 1).getX() < 800 + 160) {
                pathList.add(new Path(pathList.get(pathList.size - 1).getX() + 240f));
                // Compares the newest cactus's truncated x with the x of the segment before the
                // new one; when they match, nothing spawns on this segment.
                if (cactusList.size == 0 || (cactusList.size != 0 && (int) cactusList.get(cactusList.size - 1).getX() != (int) pathList.get(pathList.size - 1).getX() - 240)) {
                    if (score < birdStartScore) {
                        // MathUtils.random(10) returns 0 to 10 inclusive, so below 8 is 8 of 11
                        // draws; after birdStartScore a cactus comes with 6/11 odds and otherwise
                        // a bird with 8/11 odds, at y 250 to 400.
                        if (MathUtils.random(10) < 8) {
                            cactusList.add(new Cactus(pathList.get(pathList.size - 1).getX(), cactus));
                        }
                    } else {
                        if (MathUtils.random(10) < 6) {
                            cactusList.add(new Cactus(pathList.get(pathList.size - 1).getX(), cactus));
                        } else if (MathUtils.random(10) < 8) {
                            birdList.add(new Bird(pathList.get(pathList.size - 1).getX(), MathUtils.random(150) + 250, bird));
                        }
                    }

                    // Clouds come with 5/11 odds and stars with 4/11, both at y 250 to 450,
                    // whatever the obstacle draw gave.
                    if (MathUtils.random(10) < 5) {
                        cloudList.add(new Cloud(pathList.get(pathList.size - 1).getX(), MathUtils.random(200) + 250, bird));
                    }
                    if (MathUtils.random(10) < 4) {
                        starList.add(new Star(pathList.get(pathList.size - 1).getX(), MathUtils.random(200) + 250));
                    }
                }
            }

            score += Gdx.graphics.getDeltaTime() * 10;

            if (score > hiScore) {
                hiScore = (int) score;
            }

            // Fires once per hundred: a whole score of 200 plays once and scoreTmp blocks further
            // frames at 200.
            if (prefSound && ((int) score % 100 == 0) && ((int) score > scoreTmp)) {
                scoreTmp = (int) score;
                scoreSound.play();
            }

            // score/150/10 is score/1500, so speed doubles at 1500.
            currentSpeed = (int) (startSpeed * (1 + score / 150 / 10));

        }

        updateCamera();

        // Held input counts on every frame; while running, only jump's return value decides
        // whether the touch sound plays.
        if (Gdx.input.isKeyPressed(Input.Keys.SPACE) || Gdx.input.isTouched()) {
            partScreenX = (float) Gdx.input.getX() / Gdx.graphics.getWidth();
            partScreenY = (float) Gdx.input.getY() / Gdx.graphics.getHeight();
            if (gameStatus == GameStatus.Runnning) {
                if (dino.jump(1) && prefSound) {
                    touchSound.play();
                }
            } else {
                // Top-left 76x76 design units toggles preferences and the next 76 to the right
                // opens the leaderboard; any other touch starts a NewGame but not a Collapse or
                // Pause.
                if (partScreenX < (76f / 800f) &&
                        partScreenY < (76f / 480f)) {
                    switchPrefState();
                } else if (partScreenX < (152f / 800f) &&
                        partScreenY < (76f / 480f)) {
                    openLeaderboard();
                } else {
                    if (gameStatus == GameStatus.NewGame) {
                        gameStatus = GameStatus.Runnning;
                    }
                }
            }

            // After restart the status is NewGame, so a finger still down on the next frame starts
            // the run through the branch above.
            if (gameStatus == GameStatus.Collapse) {
                if (partScreenX > (355f / 800f) &&
                        partScreenX < (445f / 800f) &&
                        partScreenY > (220f / 480f) &&
                        partScreenY < (320f / 480f)
                ) {
                    startGame();
                    gameStatus = GameStatus.NewGame;
                }
                // Fractions from the top: 120/480 to 210/480 is y 270 to 360 from the bottom,
                // which covers most of the ad sprite at y 300 to 370.
                if (partScreenX > (355f / 800f) &&
                        partScreenX < (445f / 800f) &&
                        partScreenY > (120f / 480f) &&
                        partScreenY < (210f / 480f)
                ) {
                    System.out.println("ads click");
                    ReflectUtils.showVideoAD();
                }

            }

            // Comes after the branch above, which leaves Pause untouched, so any touch outside the
            // corners resumes play with a jump.
            if (gameStatus == GameStatus.Pause) {
                gameStatus = GameStatus.Runnning;
                prefs.putBoolean("gamePause", false);
                prefs.flush();
                if (dino.jump(3) && prefSound) {
                    touchSound.play();
                }
            }

            // touch Y is measured from the top, icon rows from the bottom
            if (gameStatus == GameStatus.Preferences) {
                //accessory ---
                if (partScreenX > ((float) prefColumn1x / 800f) &&
                        partScreenX < ((float) prefColumn1x + prefIconSize) / 800f) {
                    // Row 1 spans y 280 to 360 from the bottom, which is 1 - 360/480 = 0.25 to 1 -
                    // 280/480 ≈ 0.417 of the height from the top.
                    if (partScreenY > 1f - ((float) prefRow1y + prefIconSize) / 480f &&
                            partScreenY < 1f - ((float) prefRow1y / 480f)) {
                        prefState1 = 0;
                        dino.setAccessory(Dino.ACCESSORY.NONE);
                        prefs.putInteger("prefState1", 0);
                        if(bird == Bird.WHOIS.VIRUS) {
                            bird = Bird.WHOIS.PTERO;
                        }
                    }
                    // Locked middle and bottom cells ignore touches; the score sprites drawn there
                    // are not buttons.
                    if (pref1unlock1 &&
                            partScreenY > 1f - ((float) prefRow2y + prefIconSize) / 480f &&
                            partScreenY < 1f - ((float) prefRow2y / 480f)) {
                        prefState1 = 1;
                        dino.setAccessory(Dino.ACCESSORY.GLASS);
                        prefs.putInteger("prefState1", 1);
                        if(bird == Bird.WHOIS.VIRUS) {
                            bird = Bird.WHOIS.PTERO;
                        }
                    }
                    // In winter the hat is chosen and the bird stays as it is; otherwise the mask
                    // also turns a PTERO bird into VIRUS.
                    if (pref1unlock2 &&
                            partScreenY > 1f - ((float) prefRow3y + prefIconSize) / 480f &&
                            partScreenY < 1f - ((float) prefRow3y / 480f)) {
                        if(isWinter) {
                            dino.setAccessory(Dino.ACCESSORY.HAT);
                        } else {
                            dino.setAccessory(Dino.ACCESSORY.MASK);
                            if(bird == Bird.WHOIS.PTERO) {
                                bird = Bird.WHOIS.VIRUS;
                            }
                        }
                        prefState1 = 2;
                        prefs.putInteger("prefState1", 2);
                    }
                }
                //bird ---
                if (partScreenX > ((float) prefColumn2x / 800f) &&
                        partScreenX < ((float) prefColumn2x + prefIconSize) / 800f) {
                    if (partScreenY > 1f - ((float) prefRow1y + prefIconSize) / 480f &&
                            partScreenY < 1f - ((float) prefRow1y / 480f)) {
                        prefState2 = 0;
                        bird = Bird.WHOIS.PTERO;
                        prefs.putInteger("prefState2", 0);
                        // Re-selecting the top bird while the mask is worn keeps the mask's VIRUS
                        // bird.
                        if (dino.getAccessory() == Dino.ACCESSORY.MASK) {
                            bird = Bird.WHOIS.VIRUS;
                        }
                    }
                    if (pref2unlock1 &&
                            partScreenY > 1f - ((float) prefRow2y + prefIconSize) / 480f &&
                            partScreenY < 1f - ((float) prefRow2y / 480f)) {
                        prefState2 = 1;
                        bird = Bird.WHOIS.NYAN;
                        prefs.putInteger("prefState2", 1);
                    }
                    if (pref2unlock2 &&
                            partScreenY > 1f - ((float) prefRow3y + prefIconSize) / 480f &&
                            partScreenY < 1f - ((float) prefRow3y / 480f)) {
                        prefState2 = 2;
                        bird = Bird.WHOIS.FLAPPY;
                        prefs.putInteger("prefState2", 2);
                    }
                }
                //obstacle ---
                if (partScreenX > ((float) prefColumn3x / 800f) &&
                        partScreenX < ((float) prefColumn3x + prefIconSize) / 800f) {
                    if (partScreenY > 1f - ((float) prefRow1y + prefIconSize) / 480f &&
                            partScreenY < 1f - ((float) prefRow1y / 480f)) {
                        prefState3 = 0;
                        cactus = Cactus.TYPE.STANDART;
                        prefs.putInteger("prefState3", 0);
                    }
                    if (pref3unlock1 &&
                            partScreenY > 1f - ((float) prefRow2y + prefIconSize) / 480f &&
                            partScreenY < 1f - ((float) prefRow2y / 480f)) {
                        prefState3 = 1;
                        cactus = Cactus.TYPE.MARIO;
                        prefs.putInteger("prefState3", 1);
                    }
                    if (pref3unlock2 &&
                            partScreenY > 1f - ((float) prefRow3y + prefIconSize) / 480f &&
                            partScreenY < 1f - ((float) prefRow3y / 480f)) {
                        prefState3 = 2;
                        cactus = Cactus.TYPE.MEMES;
                        prefs.putInteger("prefState3", 2);
                    }
                }
                //hero ---
                if (partScreenX > ((float) prefColumn4x / 800f) &&
                        partScreenX < ((float) prefColumn4x + prefIconSize) / 800f) {
                    if (partScreenY > 1f - ((float) prefRow1y + prefIconSize) / 480f &&
                            partScreenY < 1f - ((float) prefRow1y / 480f)) {
                        prefState4 = 0;
                        dino.whois = Dino.WHOIS.DINO;
                        // Outside NewGame only dino.whois changes, and startGame applies it
                        // through setHero on the next run.
                        if (prevStatus == GameStatus.NewGame) {
                            dino.setHero(Dino.WHOIS.DINO);
                        }
                        prefs.putInteger("prefState4", 0);
                    }
                    if (pref4unlock1 &&
                            partScreenY > 1f - ((float) prefRow2y + prefIconSize) / 480f &&
                            partScreenY < 1f - ((float) prefRow2y / 480f)) {
                        prefState4 = 1;
                        dino.whois = Dino.WHOIS.CAT;
                        if (prevStatus == GameStatus.NewGame) {
                            dino.setHero(Dino.WHOIS.CAT);
                        }
                        prefs.putInteger("prefState4", 1);
                    }
                    if (pref4unlock2 &&
                            partScreenY > 1f - ((float) prefRow3y + prefIconSize) / 480f &&
                            partScreenY < 1f - ((float) prefRow3y / 480f)) {
                        prefState4 = 2;
                        dino.whois = Dino.WHOIS.PEPE;
                        if (prevStatus == GameStatus.NewGame) {
                            dino.setHero(Dino.WHOIS.PEPE);
                        }
                        prefs.putInteger("prefState4", 2);
                    }
                }
                //sound ---
                if (partScreenX > ((float) prefColumn6x / 800f) &&
                        partScreenX < ((float) prefColumn6x + prefIconSize) / 800f) {
                    if (partScreenY > 1f - ((float) prefRow1y + prefIconSize) / 480f &&
                            partScreenY < 1f - ((float) prefRow1y / 480f)) {
                        // Debounced because this block runs every frame while the finger stays
                        // down.
                        if (checkClickTime()) {
                            prefSound = !prefSound;
                            prefs.putBoolean("prefSound", prefSound);
                        }
                    }
                }

            }
        }

        // Drops objects far off the left edge; the moon is recycled instead, moved to the last
        // segment's x with the next moon type.
        try {
            for (Iterator<Path> it = pathList.iterator(); it.hasNext(); ) {
                if (it.next().getX() < -500)
                    it.remove();
            }
            for (Iterator<Cactus> it = cactusList.iterator(); it.hasNext(); ) {
                if (it.next().getX() < -500)
                    it.remove();
            }
            for (Iterator<Bird> it = birdList.iterator(); it.hasNext(); ) {
                if (it.next().getX() < -500)
                    it.remove();
            }
            for (Iterator<Cloud> it = cloudList.iterator(); it.hasNext(); ) {
                if (it.next().getX() < -500)
                    it.remove();
            }
            for (Iterator<Star> it = starList.iterator(); it.hasNext(); ) {
                if (it.next().getX() < -500)
                    it.remove();
            }
            if (moon.getX() < -250) {
                moon.nextMoon();
                moon.setPosition(pathList.get(pathList.size - 1).getX(), 250);
            }
        } catch (Exception e) { }

    }

    /**
     * when application is visible again, we go there
     */
    @Override
    public void resume() {
        // Re-reads the store because this also runs from create, and restores only when pause
        // marked a running game.
        prefs = Gdx.app.getPreferences("Score");
        if (prefs.getBoolean("gamePause", false)) {
            try {
                gameStatus = GameStatus.Pause;
                pathList = new Array<Path>();
                cactusList = new Array<Cactus>();
                birdList = new Array<Bird>();
                cloudList = new Array<Cloud>();
                starList = new Array<Star>();

                // Keys missing from the store fall back to size 0, which leaves that list empty.
                int pathSize = prefs.getInteger("pathSize", 0);
                for (int i = 0; i < pathSize; i++)
                    pathList.add(new Path(prefs.getFloat("path" + i)));
                int cactusSize = prefs.getInteger("cactusSize", 0);
                for (int i = 0; i < cactusSize; i++) {
                    int cactusType = prefs.getInteger("cactusType" + i);
                    // The stored cactus type is passed along with the current cactus set, so a set
                    // chosen since the pause applies.
                    cactusList.add(new Cactus(prefs.getFloat("cactusX" + i), cactusType, cactus));
                }

                int birdSize = prefs.getInteger("birdSize", 0);
                for (int i = 0; i < birdSize; i++)
                    birdList.add(new Bird(prefs.getFloat("birdX" + i), prefs.getFloat("birdY" + i), bird));
                score = prefs.getFloat("score");
                dino.setPosition(prefs.getFloat("dinoX"), prefs.getFloat("dinoY"));
                isNight = prefs.getBoolean("isNight", false);
                // Moon, stars and the night gray levels are restored only for a night; by day the
                // values from startGame remain.
                if (isNight) {
                    durationNightCount = prefs.getFloat("durationNightCount");
                    moon.setMoonType(prefs.getInteger("moonType"));
                    moon.setPosition(prefs.getFloat("moonX"), 250);
                    int starSize = prefs.getInteger("starSize", 0);
                    for (int i = 0; i < starSize; i++)
                        starList.add(new Star(prefs.getFloat("starX" + i), prefs.getFloat("starY" + i)));

                    // Gray levels jump straight to the night constants with no blend.
                    rgbBackground = 0f;
                    rgbStar = rgbConstStar;
                    rgbMoon = rgbConstMoon;
                    rgbCloud = rgbConstCloudNight;
                    rgbMain = rgbConstMainNight;
                }
            } catch (Exception e) {
                startGame();
            }
        }
        // Any read failure above restarts from a fresh scene instead of a half-built one.
        super.resume();
    }

    /**
     * Writes records and unlocks and then flushes; called on each collapse and each pause.
     */
    public void savePrefs() {
        // A stored high score is only ever raised.
        if (hiScore > prefs.getInteger("hiScore")) {
            prefs.putInteger("hiScore", hiScore);
        }

        if (firstTime && score > adsBorderScore) {
            prefs.putBoolean("firstTime", false);
            firstTime = false;
        }

        if (score > pref1th1) {
            if (!pref1unlock1) {
                prefs.putBoolean("pref1unlock1", true);
                pref1unlock1 = true;
            }
            // Counts every call whose score passes the threshold, from collapse or from pause; at
            // 10 such calls the bottom row unlocks, and more calls keep counting.
            int pref1th2count = prefs.getInteger("pref1th2count", 0) + 1;
            prefs.putInteger("pref1th2count", pref1th2count);
            if (!pref1unlock2 && pref1th2count >= pref1th2) {
                prefs.putBoolean("pref1unlock2", true);
                pref1unlock2 = true;
            }
        }

        if (score > pref2th1) {
            if (!pref2unlock1) {
                prefs.putBoolean("pref2unlock1", true);
                pref2unlock1 = true;
            }
            int pref2th2count = prefs.getInteger("pref2th2count", 0) + 1;
            prefs.putInteger("pref2th2count", pref2th2count);
            // The other columns also compare against pref1th2, so each needs 10 saves over its own
            // threshold.
            if (!pref2unlock2 && pref2th2count >= pref1th2) {
                prefs.putBoolean("pref2unlock2", true);
                pref2unlock2 = true;
            }
        }

        if (score > pref3th1) {
            if (!pref3unlock1) {
                prefs.putBoolean("pref3unlock1", true);
                pref3unlock1 = true;
            }
            int pref3th2count = prefs.getInteger("pref3th2count", 0) + 1;
            prefs.putInteger("pref3th2count", pref3th2count);
            if (!pref3unlock2 && pref3th2count >= pref1th2) {
                prefs.putBoolean("pref3unlock2", true);
                pref3unlock2 = true;
            }
        }

        if (score > pref4th1) {
            if (!pref4unlock1) {
                prefs.putBoolean("pref4unlock1", true);
                pref4unlock1 = true;
            }
            int pref4th2count = prefs.getInteger("pref4th2count", 0) + 1;
            prefs.putInteger("pref4th2count", pref4th2count);
            if (!pref4unlock2 && pref4th2count >= pref1th2) {
                prefs.putBoolean("pref4unlock2", true);
                pref4unlock2 = true;
            }
        }

        prefs.flush();
    }

    /**
     * Builds a fresh scene: five segments from x 0 to 960, the moon on the last one, score 0 and
     * day colors.
     */
    public void startGame() {
        pathList = new Array<Path>();
        cactusList = new Array<Cactus>();
        birdList = new Array<Bird>();
        cloudList = new Array<Cloud>();
        starList = new Array<Star>();

        // Five segments 240 apart cover the 800-wide design width plus one beyond, so the ground
        // starts unbroken.
        pathList.add(new Path(0));
        pathList.add(new Path(240));
        pathList.add(new Path(480));
        pathList.add(new Path(720));
        pathList.add(new Path(960));
        moon = new Moon(pathList.get(pathList.size - 1).getX(), 250);

        score = 0;
        scoreTmp = 0;
        // Applies the hero last chosen in preferences, which a change made outside NewGame left
        // only in dino.whois.
        dino.setHero(dino.whois);

        // Day values: white background, stars and moon, with clouds at 218 and main at 83.
        rgbBackground = 255f;
        rgbStar = 255f;
        rgbMoon = 255f;
        rgbCloud = rgbConstCloudDay;
        rgbMain = rgbConstMainDay;

        durationNightCount = 0f;
        isNight = false;
    }

    /**
     * Debounced through checkClickTime; leaving returns to the status saved on entry.
     */
    public void switchPrefState() {
        if (checkClickTime()) {
            if (gameStatus != GameStatus.Preferences) {
                prevStatus = gameStatus;
                gameStatus = GameStatus.Preferences;
            } else {
                gameStatus = prevStatus;
            }
        }
    }

    /**
     * Called every frame after the batch has been drawn, so its matrix takes effect on the next
     * frame.
     */
    public void updateCamera() {
        camera.update();
    }

    private void openLeaderboard() {
    }

}
