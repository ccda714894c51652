package app.api.manager

class Placeholder
