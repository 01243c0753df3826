package com.me.mygdxgame.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.me.mygdxgame.Arkanoid;
import com.me.mygdxgame.model.Bola;
import com.me.mygdxgame.model.Settings;

/**
 * Screen shown after a game ends, reporting win or loss and the score; any touch returns to the
 * start screen.
 */
public class GameOverScreen implements Screen{
	private Arkanoid game;
	private SpriteBatch spriteBatch;
	private Texture gameOver;
	private BitmapFont font;
	private final String GANADOR ="YOU WIN";
	private final String PERDEDOR ="YOU LOSE";
	private OrthographicCamera camara;


	public GameOverScreen(Arkanoid game){
		this.game=game;
	}
	/**
	 * Draws only after show() has created the batch, texture and font; render before show would
	 * throw a NullPointerException.
	 */
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 2, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		spriteBatch.begin();
		spriteBatch.draw(gameOver, 200, 150,gameOver.getWidth(),gameOver.getHeight());

		if(Arkanoid.ganador){
			font.draw(spriteBatch, GANADOR, 0, 50);
		}else{
			font.draw(spriteBatch, PERDEDOR, 0, 50);
		}
		font.draw(spriteBatch,"Puntos conseguidos "+String.valueOf(Bola.puntos), 10, 150);
		spriteBatch.end();

		// Resets the game before switching so that choosing play from the start screen begins a
		// fresh game. Only a new touch counts, not one still held from the game.
		if(Gdx.input.justTouched()){
			game.gameScreen.inicializarJuego();
			game.setScreen(game.inicioScreen);
		}
	}

	public void resize(int width, int height) {
		
	}

	/**
	 * Creates new resources on every show; the 480x320 camera puts the texture at (200,150) and
	 * the text in the same virtual space.
	 */
	public void show() {
		camara = new OrthographicCamera();
		camara.setToOrtho(false, 480, 320);
		camara.position.set(240, 160, 0);
		camara.update();
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camara.combined);		
		gameOver = new Texture(Gdx.files.internal("images/ship.png"));//Imagen que usaré en la pantalla de GAME OVER
		font = new  BitmapFont();
		font.getData().setScale(2);			
		font.setColor(Color.RED);//Cambio el color de la letra a rojo
		// Only a winning score is saved, so the score recorded for a loss is shown but never kept.
		if(Arkanoid.ganador)
		Settings.addPuntos(Bola.puntos);//Llama al método que guarda puntos en una posición

	}

	public void hide() {
		Gdx.input.setInputProcessor(null);
		spriteBatch.dispose();
		gameOver.dispose();
		font.dispose();
	}	

	public void pause() {
		
	}

	public void resume() {
		
	}

	public void dispose() {
		
	}

}
