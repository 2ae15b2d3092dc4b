package app.adapter

/** The type of the category screens' statusAdapter/renqiAdapter holders; nothing creates or calls one. */
class FilterAdapter
