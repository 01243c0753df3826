package com.me.mygdxgame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.me.mygdxgame.model.Settings;
import com.me.mygdxgame.model.Sonidos;
import com.me.mygdxgame.screens.GameOverScreen;
import com.me.mygdxgame.screens.GameScreen;
import com.me.mygdxgame.screens.InicioScreen;
import com.me.mygdxgame.screens.PantallaAyuda;
import com.me.mygdxgame.screens.PantallaPause;
import com.me.mygdxgame.screens.PantallaPuntuacion;

public class Arkanoid extends Game {
	
	public static final String LOG = Arkanoid.class.getSimpleName();
    public static boolean ganador;

    public GameScreen gameScreen; //pantalla en la que se juega
	public GameOverScreen gameOverScreen; //pantalla de game over
	public InicioScreen inicioScreen; //pantalla de inicio
    public PantallaAyuda pantallaAyuda; //pantalla de ayuda
    public PantallaPuntuacion pantallaPuntuacion; //pantalla de puntuacion
    public PantallaPause pantallaPause; //pantalla de pausa
	
	//tamaño de la ventana
	public static final int WIDTH = 480;
	public static final int HEIGHT = 320;
	
	//musica/sonidos
	public static Sonidos sonidos = null;
	
	public static void imprimirLog(String mensaxe) {
	    Gdx.app.log(LOG, mensaxe);
	}
	
	@Override
	public void create () {
	    // Settings are read before anything else so the sound flag and score table are ready when
	    // screens are built.
	    Settings.load();
	    sonidos = new Sonidos();
		gameOverScreen = new GameOverScreen(this);
		gameScreen = new GameScreen(this);
		inicioScreen = new InicioScreen(this);
		pantallaAyuda = new PantallaAyuda(this);
        pantallaPuntuacion = new PantallaPuntuacion(this);
        pantallaPause = new PantallaPause(this);
		// The game opens on the start screen; every screen is built above so later switches reuse
		// these instances.
		setScreen(inicioScreen);
		ganador = false;
	}
	
	 @Override
	 public void pause() {
		 super.pause();
		 // Sound assets are released on pause and rebuilt by resume() with a new Sonidos.
		 Sonidos.dispose();
		 Settings.save();
	 }
	 
	 @Override
	 public void resume() {
		 super.resume();
		 sonidos = new Sonidos();
		 if(Settings.soundEnable)
			 Sonidos.playMusica();
	 }
	 
	 @Override
	 public void dispose() {
		 super.dispose();
		 // Only the current screen is disposed; the other screens keep whatever they hold.
		 getScreen().dispose();
	 }
	 
}
