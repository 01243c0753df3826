/*
 * Runs one round of the block game: each frame first advances the world through the controller,
 * then draws blocks, posts, bar and ball as filled rectangles, then reads the controller's static
 * flags to leave for the game-over screen. Arrow keys and touches on either half of the window
 * become press and release calls on the controller. P and an app pause both send the game to the
 * pause screen, which keeps this world. The screen takes input in show and gives it up in hide.
 * The camera and renderer are built once, while inicializarJuego can replace world and controller
 * any number of times.
 */
package com.me.mygdxgame.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.me.mygdxgame.Arkanoid;
import com.me.mygdxgame.controller.WorldController;
import com.me.mygdxgame.model.Barra;
import com.me.mygdxgame.model.Block;
import com.me.mygdxgame.model.Bola;
import com.me.mygdxgame.model.Piper;
import com.me.mygdxgame.model.World;

/**
 * Pantalla de juego: el controller actualiza el mundo y se dibuja en sus 20x16 unidades.
 */
public class GameScreen extends InputAdapter implements Screen{
	Arkanoid game;
	World world;
	WorldController controller;
	OrthographicCamera camara;
	ShapeRenderer shapeRenderer;
	//un color por tipo de bloque
	private final Color[] colores = { Color.GRAY, Color.GREEN, Color.YELLOW, Color.RED };

	public GameScreen(Arkanoid game){
		this.game=game;
		// A 20 by 16 view centred on (10, 8) puts world point (0, 0) at the bottom-left corner of
		// the window.
		camara = new OrthographicCamera(20, 16);
		camara.position.set(10, 8, 0);
		camara.update();
		shapeRenderer = new ShapeRenderer();
		// Set only once because the camera never moves; any later change to the camera needs this
		// call again.
		shapeRenderer.setProjectionMatrix(camara.combined);
		inicializarJuego();
	}

	/**
	 * Funcion inicializarJuego: empieza una partida nueva con un mundo y un controller nuevos
	 */
	public void inicializarJuego() {
		world = new World();
		controller = new WorldController(world);
	}

	public void render(float delta) {
		// Updating before drawing makes the frame show the state after this delta.
		controller.update(delta);
		Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		shapeRenderer.begin(ShapeType.Filled);
		for(Block block : world.getBlocks()) {
			// The block type indexes colores, so it must be 0 to 3 or this throws.
			shapeRenderer.setColor(colores[block.getTipo()]);
			// Drawing 0.1 units short in each direction leaves a strip of background between
			// neighbouring blocks.
			shapeRenderer.rect(block.getPosition().x, block.getPosition().y, Block.SIZE_WIDTH - 0.1f, Block.SIZE_HEIGHT - 0.1f);
		}
		shapeRenderer.setColor(Color.BLUE);
		for(Piper piper : world.getPipers())
			shapeRenderer.rect(piper.getPosition().x, piper.getPosition().y, Piper.SIZE_WIDTH, Piper.SIZE_HEIGHT);
		shapeRenderer.setColor(Color.WHITE);
		Barra barra = world.getBarra();
		shapeRenderer.rect(barra.getPosition().x, barra.getPosition().y, Barra.WIDTH, Barra.HEIGHT);
		Bola bola = world.getBola();
		shapeRenderer.rect(bola.getPosition().x, bola.getPosition().y, Bola.SIZE, Bola.SIZE);
		shapeRenderer.end();

		// Losing is checked first, so a frame that both empties the last life and breaks the last
		// block counts as a loss.
		if(WorldController.finalizado){//sin vidas
			Arkanoid.ganador = false;
			game.setScreen(game.gameOverScreen);
		}else if(WorldController.NUM_BLOQUES == 0){//sin bloques
			Arkanoid.ganador = true;
			game.setScreen(game.gameOverScreen);
		}
	}

	@Override
	public boolean keyDown(int keycode) {
		if(keycode == Keys.LEFT) controller.leftPressed();
		if(keycode == Keys.RIGHT) controller.rightPressed();
		// Every key returns true, so this screen consumes all key events.
		if(keycode == Keys.P) game.setScreen(game.pantallaPause);
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		if(keycode == Keys.LEFT) controller.leftReleased();
		if(keycode == Keys.RIGHT) controller.rightReleased();
		return true;
	}

	/**
	 * Tocar la mitad izquierda o derecha de la pantalla mueve la barra como las flechas
	 */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// x is in window pixels, so on a 480-wide window a touch with x below 240 moves left.
		if(x < Gdx.graphics.getWidth() / 2) controller.leftPressed();
		else controller.rightPressed();
		return true;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Both directions are released whatever half was touched.
		controller.leftReleased();
		controller.rightReleased();
		return true;
	}

	public void resize(int width, int height) {

	}

	public void show() {
		Gdx.input.setInputProcessor(this);
	}

	/**
	 * El estado de las teclas del controller es estatico: se sueltan para no pasar a otra partida
	 */
	public void hide() {
		controller.leftReleased();
		controller.rightReleased();
		Gdx.input.setInputProcessor(null);
	}

	public void pause() {
		// Only the screen changes here; world and controller stay, so returning from the pause
		// screen continues the same round.
		game.setScreen(game.pantallaPause);
	}

	public void resume() {

	}

	public void dispose() {
		// Only the renderer is freed.
		shapeRenderer.dispose();
	}

}
