package app.garlatix.book_review.data;

import e.v.k_2;

/**
 * Abstract database type. DB_Impl supplies the schema, the table list and the open helper.
 */
public abstract class DB extends k_2 {}
