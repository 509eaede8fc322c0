// Stand-in for AndEngine's TMX extension: reads a .tmx file's tile sets, layers and object groups.
package org.andengine.extension.tmx;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import android.content.res.AssetManager;

public class TMXLoader {
	private final AssetManager mAssetManager;

	public TMXLoader(final AssetManager pAssetManager, final TextureManager pTextureManager,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		mAssetManager = pAssetManager;
	}

	/** With pSkipTextures false, each tile set's image is opened beside the .tmx file. */
	public TMXTiledMap loadFromAsset(final String pAssetPath, final boolean pSkipTextures) throws TMXLoadException {
		try (InputStream in = mAssetManager.open(pAssetPath)) {
			final Element map = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			final TMXTiledMap tmxTiledMap = new TMXTiledMap();
			for (final Element tileSet : elements(map, "tileset")) {
				// A tile set kept in its own file has no image element, so this index fails and
				// the load throws TMXLoadException; AndEngine reads such a tile set from its .tsx
				// file.
				final Element image = elements(tileSet, "image")[0];
				if (!pSkipTextures) {
					// The image is only opened and closed, so a missing file fails the load;
					// AndEngine loads it into a texture.
					mAssetManager.open(pAssetPath.substring(0, pAssetPath.lastIndexOf('/') + 1) + image.getAttribute("source")).close();
				}
				tmxTiledMap.getTMXTileSets().add(new TMXTileSet(image.getAttribute("source"), number(image, "width"),
						number(image, "height"), number(tileSet, "tilewidth"), number(tileSet, "tileheight")));
			}
			for (final Element layer : elements(map, "layer")) {
				tmxTiledMap.getTMXLayers().add(new TMXLayer());
			}
			for (final Element objectGroup : elements(map, "objectgroup")) {
				final TMXObjectGroup tmxObjectGroup = new TMXObjectGroup(objectGroup.getAttribute("name"));
				for (final Element object : elements(objectGroup, "object")) {
					final Element[] polylines = elements(object, "polyline");
					final String[] points = polylines.length == 0 ? new String[0] : polylines[0].getAttribute("points").split(" ");
					final int[][] polylinePoints = new int[points.length][2];
					for (int i = 0; i < points.length; i++) {
						final String[] xy = points[i].split(",");
						polylinePoints[i][0] = Integer.parseInt(xy[0]);
						polylinePoints[i][1] = Integer.parseInt(xy[1]);
					}
					tmxObjectGroup.getTMXObjects().add(new TMXObject(object.getAttribute("name"), number(object, "x"),
							number(object, "y"), number(object, "gid"), polylinePoints));
				}
				tmxTiledMap.getTMXObjectGroups().add(tmxObjectGroup);
			}
			return tmxTiledMap;
		} catch (final IOException | ParserConfigurationException | SAXException | RuntimeException e) {
			throw new TMXLoadException(e);
		}
	}

	private static Element[] elements(final Element pParent, final String pTagName) {
		final NodeList nodes = pParent.getElementsByTagName(pTagName);
		final Element[] elements = new Element[nodes.getLength()];
		for (int i = 0; i < elements.length; i++) {
			elements[i] = (Element) nodes.item(i);
		}
		return elements;
	}

	/** An attribute the element lacks counts as 0. */
	private static int number(final Element pElement, final String pName) {
		final String value = pElement.getAttribute(pName);
		return value.isEmpty() ? 0 : Integer.parseInt(value);
	}
}
