/*
 * Wraps a SAX ContentHandler and writes spans into an Editable for three elements, annotation, li
 * and ul, passing every other element and every other callback to the delegate. Those three
 * elements are matched by local name and are never forwarded. Annotation attributes become
 * zero-length marker spans that are stretched over the text added before the end tag. Each li
 * opens a bullet span at the current ul depth, which is closed when the next li or ul event or the
 * li end tag arrives.
 */
package unnamed;

import android.text.Editable;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public final class SpannedContentHandler implements ContentHandler
{
    public final ContentHandler delegate;

    public final Editable output;
    public ListItemSpan pendingSpan;
    /**
     * Number of ul elements open, stored in each new ListItemSpan; raised at ul start and lowered
     * at ul end.
     */
    public int listDepth;

    public SpannedContentHandler(final ContentHandler delegate, final Editable output) {
        this.delegate = delegate;
        this.output = output;
    }

    @Override
    public void characters(final char[] array, final int n, final int n2) throws SAXException {
        this.delegate.characters(array, n, n2);
    }

    @Override
    public void endDocument() throws SAXException {
        this.delegate.endDocument();
    }

    @Override
    public void endElement(final String s, final String anObject, final String s2) throws SAXException {
        // A null local name skips the switch and goes straight to the delegate.
        if (anObject != null) {
            switch (anObject) {
                case "annotation": {
                    final int index = 0;
                    final int length = this.output.length();
                    // Every span in the whole text still carrying flag 17 counts as open, so one
                    // end tag closes all open annotations, nested ones included.
                    final AnnotationSpan[] spans = this.output.getSpans(0, length, AnnotationSpan.class);
                    final ArrayList<AnnotationSpan> list = new ArrayList<AnnotationSpan>();
                    final AnnotationSpan[] array = spans;
                    final int length2 = array.length;
                    int i = 0;
                    while (i < length2) {
                        final AnnotationSpan span = array[i];
                        // Flag 17 marks an annotation that is still open; startElement sets it and
                        // this pass replaces it.
                        if (this.output.getSpanFlags(span) == 17) {
                            list.add(span);
                        }
                        i++;
                    }
                    final List<AnnotationSpan> list2 = list;
                    int j = index;
                    while (j < list2.size()) {
                        final AnnotationSpan g2 = list2.get(j);
                        final int spanStart = this.output.getSpanStart(g2);
                        final int length3 = this.output.length();
                        this.output.removeSpan(g2);
                        // Example: an annotation opened at length 3 with "there" appended before
                        // the end tag is set again over 3..8 with flag 33; if no text came, start
                        // equals length and the span is removed for good.
                        if (spanStart != length3) {
                            this.output.setSpan(g2, spanStart, length3, 33);
                        }
                        ++j;
                    }
                    return;
                }
                // li and ul end tags close the pending bullet so its range stops at the current
                // end of text.
                case "li": {
                    this.flushPendingSpan();
                    return;
                }
                case "ul": {
                    this.flushPendingSpan();
                    --this.listDepth;
                    return;
                }
            }
        }
        // Reached for all other elements and for a null local name.
        this.delegate.endElement(s, anObject, s2);
    }

    @Override
    public void endPrefixMapping(final String s) throws SAXException {
        this.delegate.endPrefixMapping(s);
    }

    @Override
    public void ignorableWhitespace(final char[] array, final int n, final int n2) throws SAXException {
        this.delegate.ignorableWhitespace(array, n, n2);
    }

    @Override
    public void processingInstruction(final String s, final String s2) throws SAXException {
        this.delegate.processingInstruction(s, s2);
    }

    @Override
    public void setDocumentLocator(final Locator locator) {
        this.delegate.setDocumentLocator(locator);
    }

    @Override
    public void skippedEntity(final String s) throws SAXException {
        this.delegate.skippedEntity(s);
    }

    @Override
    public void startDocument() throws SAXException {
        this.delegate.startDocument();
    }

    @Override
    public void startElement(final String s, final String anObject, final String s2, final Attributes attributes) throws SAXException {
        if (anObject != null) {
            switch (anObject) {
                case "annotation": {
                    // Without attributes an annotation adds nothing and the element is still not
                    // forwarded.
                    if (attributes == null) {
                        return;
                    }
                    for (int index = 0, length = attributes.getLength(); index < length; ++index) {
                        String localName = attributes.getLocalName(index);
                        if (localName == null) {
                            localName = "";
                        }
                        String value = attributes.getValue(index);
                        if (value == null) {
                            value = "";
                        }
                        // Attributes whose name or value is null or empty are skipped; each
                        // remaining one becomes its own AnnotationSpan.
                        if (localName.length() > 0 && value.length() > 0) {
                            final int length2 = this.output.length();
                            // Zero-length span at the current end, flagged 17 so endElement can
                            // find it again.
                            this.output.setSpan((Object)new AnnotationSpan(localName, value), length2, length2, 17);
                        }
                    }
                    return;
                }
                case "li": {
                    this.flushPendingSpan();
                    // Example: <ul><li>a</li></ul> on empty text gives a bullet span at depth 1
                    // starting at 0, set over 0..1 when </li> arrives.
                    this.pendingSpan = new ListItemSpan(ListItemMarker.BULLET, this.listDepth, this.output.length());
                    return;
                }
                case "ul": {
                    this.flushPendingSpan();
                    // The open item is closed before the depth changes, so text after a nested ul
                    // starts no longer counts for it.
                    ++this.listDepth;
                    return;
                }
            }
        }
        this.delegate.startElement(s, anObject, s2, attributes);
    }

    @Override
    public void startPrefixMapping(final String s, final String s2) throws SAXException {
        this.delegate.startPrefixMapping(s, s2);
    }

    /**
     * Sets the pending span from its recorded start to the current end with flag 33, then clears
     * it; calling it with nothing pending does nothing.
     */
    public final void flushPendingSpan() {
        if (this.pendingSpan != null) {
            this.output.setSpan((Object)this.pendingSpan, this.pendingSpan.start, this.output.length(), 33);
        }
        this.pendingSpan = null;
    }
}
