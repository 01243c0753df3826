/*
 * Keeps the sound flag and a table of three scores in static fields, and stores them in an
 * external text file: the flag on the first line, then one score per line. load and save swallow
 * every error, so a missing or short file leaves any value not yet read unchanged.
 */
package com.me.mygdxgame.model;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
	
	public static boolean soundEnable = true;
	public static final int[] puntos = { 1000, 1000, 1000 };
	public static final String file = ".arkanoid";
	
	public static void setSoundEnable(boolean valor) {
		soundEnable = valor;
	}
	
	public static void load() {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(Gdx.files.external(file).read()));
			soundEnable = Boolean.parseBoolean(in.readLine());
			for(int i=0; i<puntos.length; i++) puntos[i] = Integer.parseInt(in.readLine());
		} catch(Throwable e) {
		} finally {
			try {
				if(in != null) in.close();
			} catch(IOException e) {
			}
		}
	}
	
	public static void save() {
		BufferedWriter out = null;
		try {
			// write(false) replaces the file rather than appending.
			out = new BufferedWriter(new OutputStreamWriter(Gdx.files.external(file).write(false)));
			out.write(Boolean.toString(soundEnable));
			out.newLine();
			for(int i=0; i<puntos.length; i++) {
				out.write(Integer.toString(puntos[i]));
				out.newLine();
			}
		} catch(Throwable e) {
		} finally {
			try {
				if(out != null) out.close();
			} catch(IOException e) {
			}
		}
	}
	
	/**
	 * A lower score ranks higher: the first entry larger than punt takes it, lower entries shift
	 * down, and the last drops out. For example, 800 into {1000,1000,1000} gives {800,1000,1000}
	 * and returns rank 1. An equal or higher score returns -1.
	 */
	public static int addPuntos(int punt) {
		for(int i=0; i<3; i++) {
			if(puntos[i] > punt) {
				for(int j=2; j>i; j--) puntos[j] = puntos[j - 1];
				puntos[i] = punt;
				return i + 1;
			}
		}
		return -1;
	}

}
