package com.me.mygdxgame.model;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class World {
	Barra barra; //Barra
	Block block; //Bloque
	Bola bola;
	Piper piper;
	Array<Block> blocks = new Array<Block>();
	Array<Piper> pipers = new Array<Piper>();
  
	public Array<Block> getBlocks() {
		return blocks;
	}
	
	public Array<Piper> getPipers() {
	    return pipers;
	}
	
	public Bola getBola() {
		return bola;
	}
	
	public Barra getBarra() {
	    return barra;
	}
	 
	public World() {
		barra = new Barra(this);
		bola = new Bola(this);
		createDemoWorld();
	}
	
	/**
	 * Funcion createDemoWorld: Funcion que nos ira cargando los bloques del mapa y los piper del lateral
	 */
	public void createDemoWorld() {
		// Ten columns at x 0,2..18, each two units wide, filling the 20 unit field.
		for(float i=0 ; i<20; i+=2) {
			
			// Four rows at y 15 down to 12, giving 40 blocks.
			for(float j=15; j>=12; j--) {
				blocks.add(new Block(new Vector2(i,j)));
			}
			
		}
		//barriendo por los extremos para crear los piper
		for(float i=1 ; i<15; i+=1) {
			pipers.add(new Piper(new Vector2(0,i)));
			pipers.add(new Piper(new Vector2(19.5f, i)));
		}
	}
}
