package page

/**
 * Lays a chapter's text out in pages: each paragraph is broken into lines no wider than the page
 * (at a space where there is one, unless charWrap), and the lines are cut into pages of
 * linesPerPage. The title opens the first page.
 */
object PageLayout {

    class Line(val text: String, val isTitle: Boolean)

    /** firstLine is the chapter line (from 0, the title lines counted) that opens the page. */
    class Page(val index: Int, val firstLine: Int, val lines: List<Line>)

    /**
     * fits(text, start, end) tells how many characters from start fit on one line (at least 1);
     * titleFits does the same for the title, which may be drawn larger.
     */
    fun paginate(
        title: String,
        content: String,
        linesPerPage: Int,
        charWrap: Boolean,
        fits: (text: String, start: Int, end: Int) -> Int,
        titleFits: (text: String, start: Int, end: Int) -> Int = fits
    ): List<Page> {
        val lines = ArrayList<Line>()
        if (title.isNotBlank()) lines.addAll(breakParagraph(title.trim(), true, charWrap, titleFits))
        content.replace("\r\n", "\n").split('\n')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .forEach { lines.addAll(breakParagraph(it, false, charWrap, fits)) }
        val perPage = linesPerPage.coerceAtLeast(1)
        return lines.chunked(perPage).mapIndexed { i, chunk -> Page(i, i * perPage, chunk) }
    }

    private fun breakParagraph(
        text: String,
        isTitle: Boolean,
        charWrap: Boolean,
        fits: (String, Int, Int) -> Int
    ): List<Line> {
        val out = ArrayList<String>()
        var start = 0
        while (start < text.length) {
            var count = fits(text, start, text.length).coerceIn(1, text.length - start)
            if (!charWrap && start + count < text.length && text[start + count] != ' ') {
                val space = text.lastIndexOf(' ', start + count - 1)
                if (space > start) count = space - start + 1
            }
            out.add(text.substring(start, start + count))
            start += count
            while (start < text.length && text[start] == ' ') start++
        }
        return out.map { Line(it.trimEnd(), isTitle) }
    }
}
