/*
 * Holds every sprite, icon, score badge and button image as a shared static Texture, so any class
 * can draw them without passing references around. create loads each one from the internal sprites
 * folder and must run on the rendering thread with a live GL context before anything reads a
 * field; until then every field is null. dispose releases the same set, so it must follow create,
 * and no field may be drawn afterwards. Each field added to create needs a matching dispose call,
 * or its GPU memory stays allocated.
 */
package com.dravinor.girl.dino.jump.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class TextureManager {

    //sprites
    public static Texture pack;
    /**
     * The three piranha images are separate textures rather than regions of the shared sheet, so
     * each costs its own GPU upload.
     */
    public static Texture pir1;
    public static Texture pir2;
    public static Texture pir3;
    public static Texture ghost1;
    public static Texture ghost2;
    public static Texture pulp;
    public static Texture nokia;
    public static Texture gopnik;
    public static Texture momo;
    public static Texture cat;
    public static Texture pepe;
    public static Texture nyan;
    public static Texture bird;
    public static Texture virus;
    public static Texture clouddog;
    public static Texture maskVendetta;
    public static Texture cup;
    public static Texture ads;
    public static Texture bench;
    public static Texture glass;
    public static Texture faceIcon;
    public static Texture pteroIcon;
    public static Texture dinoIcon;
    public static Texture flappyIcon;
    public static Texture pirIcon;
    public static Texture catIcon;
    public static Texture cactusIcon;
    /**
     * Loaded from green-frame.png, so the name refers to that frame image rather than to a colour
     * value.
     */
    public static Texture green;
    public static Texture hat;
    public static Texture hatIcon;
    public static Texture maskdino;
    public static Texture maskcat;
    public static Texture maskpepe;
    public static Texture pepeIcon;
    public static Texture glassIcon;
    public static Texture maskIcon;
    public static Texture ghostIcon;
    public static Texture nyanIcon;
    /**
     * soundIcon and soundIconOff are a pair, one image for each sound state, and are loaded and
     * disposed together.
     */
    public static Texture soundIcon;
    public static Texture soundIconOff;

    /**
     * Score badges for four thresholds. The x10 set below mirrors them with separate files, so a
     * new threshold needs a field, a load and a dispose in each set.
     */
    public static Texture score500;
    public static Texture score1100;
    public static Texture score1300;
    public static Texture score1500;
    public static Texture score500x10;
    public static Texture score1100x10;
    public static Texture score1300x10;
    public static Texture score1500x10;
    /**
     * Gray and green variants of the same badge, loaded and released as a pair.
     */
    public static Texture gpgButtonGray;
    public static  Texture gpgButtonGreen;

    /**
     * Builds one new Texture per field from internal assets. A missing file throws at that line,
     * which leaves earlier fields loaded and later ones null. Call it only once per dispose,
     * because reassigning a field drops the earlier texture without releasing it.
     */
    public static void create(){
        // The shared sprite sheet is loaded first here but released last in dispose.
        pack = new Texture(Gdx.files.internal("sprites/200-offline-sprite.png"));
        pir1 = new Texture(Gdx.files.internal("sprites/piranha1.png"));
        pir2 = new Texture(Gdx.files.internal("sprites/piranha2.png"));
        pir3 = new Texture(Gdx.files.internal("sprites/piranha3.png"));
        ghost1 = new Texture(Gdx.files.internal("sprites/gh1.png"));
        ghost2 = new Texture(Gdx.files.internal("sprites/gh2.png"));
        nokia = new Texture(Gdx.files.internal("sprites/nokia.png"));
        pulp = new Texture(Gdx.files.internal("sprites/pulp.png"));
        gopnik = new Texture(Gdx.files.internal("sprites/gopnik.png"));
        momo = new Texture(Gdx.files.internal("sprites/momo.png"));
        cat = new Texture(Gdx.files.internal("sprites/cat.png"));
        pepe = new Texture(Gdx.files.internal("sprites/pepe.png"));
        nyan = new Texture(Gdx.files.internal("sprites/nyan.png"));
        bird = new Texture(Gdx.files.internal("sprites/bird.png"));
        virus = new Texture(Gdx.files.internal("sprites/virus.png"));
        clouddog = new Texture(Gdx.files.internal("sprites/clouddog.png"));
        maskVendetta = new Texture(Gdx.files.internal("sprites/mask_vendetta.png"));
        cup = new Texture(Gdx.files.internal("sprites/cup.png"));
        ads = new Texture(Gdx.files.internal("sprites/ads.png"));
        bench = new Texture(Gdx.files.internal("sprites/bench.png"));
        green = new Texture(Gdx.files.internal("sprites/green-frame.png"));
        glass = new Texture(Gdx.files.internal("sprites/sunglass.png"));
        hat = new Texture(Gdx.files.internal("sprites/hat.png"));
        maskdino = new Texture(Gdx.files.internal("sprites/maskdino.png"));
        maskcat = new Texture(Gdx.files.internal("sprites/maskcat.png"));
        maskpepe = new Texture(Gdx.files.internal("sprites/maskpepe.png"));

        // File names don't always follow field names: faceIcon reads icondino.png while dinoIcon
        // reads dinoicon.png. Check the path before swapping an image.
        glassIcon =  new Texture(Gdx.files.internal("sprites/iconglass.png"));
        faceIcon =  new Texture(Gdx.files.internal("sprites/icondino.png"));
        pteroIcon =  new Texture(Gdx.files.internal("sprites/bird_icon.png"));
        nyanIcon =  new Texture(Gdx.files.internal("sprites/nyan_icon.png"));
        catIcon =  new Texture(Gdx.files.internal("sprites/caticon.png"));
        dinoIcon =  new Texture(Gdx.files.internal("sprites/dinoicon.png"));
        cactusIcon =  new Texture(Gdx.files.internal("sprites/cactusicon.png"));
        pirIcon =  new Texture(Gdx.files.internal("sprites/piranhaicon.png"));
        hatIcon =  new Texture(Gdx.files.internal("sprites/iconhat.png"));
        maskIcon =  new Texture(Gdx.files.internal("sprites/iconmask.png"));
        flappyIcon =  new Texture(Gdx.files.internal("sprites/flappyicon.png"));
        ghostIcon =  new Texture(Gdx.files.internal("sprites/gh_icon.png"));
        pepeIcon =  new Texture(Gdx.files.internal("sprites/pepeicon.png"));
        soundIcon =  new Texture(Gdx.files.internal("sprites/sound_icon.png"));
        soundIconOff =  new Texture(Gdx.files.internal("sprites/sound_icon_off.png"));

        // Each score badge is its own file, and the number in the field name matches the number in
        // the file name.
        score500 = new Texture(Gdx.files.internal("sprites/500score.png"));
        score1100 = new Texture(Gdx.files.internal("sprites/1100score.png"));
        score1300 = new Texture(Gdx.files.internal("sprites/1300score.png"));
        score1500 = new Texture(Gdx.files.internal("sprites/1500score.png"));

        score500x10 = new Texture(Gdx.files.internal("sprites/500x10score.png"));
        score1100x10 = new Texture(Gdx.files.internal("sprites/1100x10score.png"));
        score1300x10 = new Texture(Gdx.files.internal("sprites/1300x10score.png"));
        score1500x10 = new Texture(Gdx.files.internal("sprites/1500x10score.png"));

        gpgButtonGray = new Texture(Gdx.files.internal("sprites/ic_play_games_badge_gray.png"));
        gpgButtonGreen = new Texture(Gdx.files.internal("sprites/ic_play_games_badge_green.png"));
    }

    /**
     * Covers the same fields as create, in a different order. Afterwards the fields still hold the
     * disposed objects, so nothing may draw with them until create runs again. A field left null,
     * because create never ran or stopped partway, throws here.
     */
    public static void dispose(){
        pir1.dispose();
        pir2.dispose();
        pir3.dispose();
        ghost1.dispose();
        ghost2.dispose();
        pulp.dispose();
        nokia.dispose();
        gopnik.dispose();
        momo.dispose();
        cat.dispose();
        pepe.dispose();
        nyan.dispose();
        bird.dispose();
        virus.dispose();
        clouddog.dispose();
        maskVendetta.dispose();
        cup.dispose();
        ads.dispose();
        bench.dispose();
        green.dispose();
        glass.dispose();
        hat.dispose();
        maskdino.dispose();
        maskcat.dispose();
        maskpepe.dispose();
        glassIcon.dispose();
        faceIcon.dispose();
        pteroIcon.dispose();
        nyanIcon.dispose();
        catIcon.dispose();
        pirIcon.dispose();
        cactusIcon.dispose();
        dinoIcon.dispose();
        flappyIcon.dispose();
        hatIcon.dispose();
        maskIcon.dispose();
        ghostIcon.dispose();
        pepeIcon.dispose();
        soundIcon.dispose();
        soundIconOff.dispose();

        score500.dispose();
        score1100.dispose();
        score1300.dispose();
        score1500.dispose();

        score500x10.dispose();
        score1100x10.dispose();
        score1300x10.dispose();
        score1500x10.dispose();

        gpgButtonGray.dispose();
        gpgButtonGreen.dispose();

        // Each Texture frees only its own GPU handle, so releasing the sheet after the individual
        // images carries no dependency between them.
        pack.dispose();
    }
}
