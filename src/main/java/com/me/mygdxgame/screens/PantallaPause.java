/*
 * Shows a fixed pause message and, on the first new touch, sets the game screen again; it keeps no
 * game state, so play resumes with whatever world game.gameScreen still holds. Text uses the
 * default font at double size in a 480x320 camera.
 */
package com.me.mygdxgame.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.me.mygdxgame.Arkanoid;

/**
 * Pantalla de pausa: un toque vuelve a la misma partida.
 */
public class PantallaPause implements Screen{
	private Arkanoid game;
	private SpriteBatch spriteBatch;
	private BitmapFont font;
	private final String PAUSA ="PAUSA";
	private final String CONTINUAR ="Toca para continuar";
	private OrthographicCamera camara;

	public PantallaPause(Arkanoid game){
		this.game=game;
		camara = new OrthographicCamera();
		// With y pointing up, PAUSA at y 200 sits above the hint at y 130.
		camara.setToOrtho(false, 480, 320);
		spriteBatch = new SpriteBatch();
		spriteBatch.setProjectionMatrix(camara.combined);
		font = new BitmapFont();
		font.getData().setScale(2);
		font.setColor(Color.YELLOW);
	}

	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		spriteBatch.begin();
		font.draw(spriteBatch, PAUSA, 190, 200);
		font.draw(spriteBatch, CONTINUAR, 100, 130);
		spriteBatch.end();

		// justTouched is true only in the frame a touch begins, so a finger held down before the
		// pause does not resume the game.
		if(Gdx.input.justTouched()){
			game.setScreen(game.gameScreen);//la partida sigue donde estaba
		}
	}

	public void resize(int width, int height) {

	}

	public void show() {

	}

	public void hide() {

	}

	public void pause() {

	}

	public void resume() {

	}

	/**
	 * Frees the batch and the font; nothing here is freed on hide.
	 */
	public void dispose() {
		spriteBatch.dispose();
		font.dispose();
	}

}
