/*
 * Holds a lazily built function that parses an XML input stream into a namespace-aware DOM
 * document. The factory is configured once, on first access of documentParser, and is then shared
 * by every parse.
 */
package com.zalnenor.android.min;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

/**
 * Lazily creates the XML document parser
 */
public final class DocumentLoader {

    public final LazyValue<Mapper<InputStream, Document>> documentParser = new LazyValue<>(() -> {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        dbFactory.setNamespaceAware(true);

        // external entities stay unresolved; parsers without these features are left as they are
        try {
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException ignored) {
        }

        return (Mapper<InputStream, Document>) in -> {
            // A fresh builder is made for each stream, so separate calls share only the configured
            // factory.
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            return dBuilder.parse(in);
        };
    });
}
