/*
 * Holds a fixed 512 by 256 RGB image, set one pixel at a time by update, and returns it whole or
 * as a copied rectangle.
 */
package net.obrilor.aurora.minimap;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Handles map rendering.
 */
public class MapProvider {
	private final BufferedImage masterImage;

	public MapProvider() {
		this.masterImage = new BufferedImage(512, 256, BufferedImage.TYPE_INT_RGB);
	}

	public BufferedImage getMapImage() {
		return masterImage;
	}

	public BufferedImage getMapImage(Rectangle viewport) {
		BufferedImage image = new BufferedImage(viewport.width, viewport.height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2d = image.createGraphics();
		// Copies the viewport rectangle unscaled to the copy's origin: x 100, y 50, 64 by 32 takes
		// master columns 100 to 163 and rows 50 to 81.
		g2d.drawImage(masterImage, 0, 0, viewport.width, viewport.height, viewport.x, viewport.y,
				viewport.x + viewport.width, viewport.y + viewport.height, null);
		g2d.dispose();
		return image;
	}

	public void update(int x, int y, Color color) {
		masterImage.setRGB(x, y, color.getRGB());
	}
}
